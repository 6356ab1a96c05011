/*
 * Creates and owns one play session. World is built first, then the block and item registries are
 * loaded and the generator fills the world. Player, inventory and cursor are built last; the
 * cursor reaches the player and inventory through the public fields of this object. render draws
 * only the world.
 */
package lc.game;

import lc.block.LoadBlock;
import lc.game.world.World;
import lc.game.world.generator.Generator;
import lc.inventory.InventoryRender;
import lc.item.LoadItem;
import lc.player.Player;

public class Game {

    public InventoryRender inv;
    public World world;
    public Player player;
    public CursorWorld cursor;
    public GameScreen screen;

    public Game(GameScreen gameS) {
        screen = gameS;
        world = new World(this);
        LoadBlock.load(world);
        LoadItem.load(world);
        Generator.generate(world);
        player = new Player(this, world);
        inv = new InventoryRender(this);
        cursor = new CursorWorld(world, this);
    }

    public void render() {
        world.render();
    }

}
