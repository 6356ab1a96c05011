/*
 * Checks breaking and placing blocks with the mouse in the flat test world. Breaking depends on
 * how long a button is held, so those tests run frames by wall-clock time, while placing runs them
 * by count.
 */
package lc;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.graphics.Color;

import org.junit.Test;

import lc.block.Block;
import lc.game.Game;
import lc.game.GameScreen;
import lc.game.world.StackWorldItem;
import lc.game.world.World;
import lc.item.Item;
import lc.item.StackItem;

public class CursorTest {

    /**
     * Sends the press or release to the controller at the mouse place already set in
     * Headless.input, as pointer 0.
     */
    private static void press(int button, boolean pressed) {
        if (pressed)
            Headless.controller.touchDown(Headless.input.x, Headless.input.y, 0, button);
        else
            Headless.controller.touchUp(Headless.input.x, Headless.input.y, 0, button);
    }

    @Test
    public void holdingLeftBreaksAfterDensitySecondsAndDropsTheBlocksItem() throws InterruptedException {
        GameScreen screen = Headless.startFlat();
        World world = screen.game.world;
        int x = (int) screen.game.player.getX() / 16 + 1, y = (int) screen.game.player.getY() / 16 - 1;
        Headless.pointAt(world, x, y);
        press(Buttons.LEFT, true);
        Headless.framesFor(screen, 400);
        // Row y is the grass row under the player. After 400 ms of holding, the block still
        // stands; by 700 ms it is gone and one grass item lies in the world.
        assertNotNull(world.getBlock(x, y));
        assertNotSame(screen.game.cursor.regionCrashBlock[0], screen.game.cursor.spriteCrashBlock);
        Headless.framesFor(screen, 300);
        assertNull(world.getBlock(x, y));
        assertEquals(1, world.listStackItemWorld.objectes.size());
        assertEquals("grass", ((StackWorldItem) world.listStackItemWorld.objectes.get(0)).stack.item.name);
    }

    @Test
    public void movingToAnotherCellOrReleasingRestartsTheBreak() throws InterruptedException {
        GameScreen screen = Headless.startFlat();
        World world = screen.game.world;
        int x = (int) screen.game.player.getX() / 16, y = (int) screen.game.player.getY() / 16 - 1;
        Headless.pointAt(world, x + 1, y);
        press(Buttons.LEFT, true);
        Headless.framesFor(screen, 400);
        // Both moving away and releasing restart the count. x - 1 is pointed at for 800 ms in all
        // yet still stands, and it only falls 700 ms after the fresh press.
        Headless.pointAt(world, x - 1, y);
        Headless.framesFor(screen, 400);
        press(Buttons.LEFT, false);
        press(Buttons.LEFT, true);
        Headless.framesFor(screen, 400);
        assertNotNull(world.getBlock(x + 1, y));
        assertNotNull(world.getBlock(x - 1, y));
        Headless.framesFor(screen, 300);
        assertNull(world.getBlock(x - 1, y));
    }

    @Test
    public void outOfReachTheCursorIsRedAndNothingBreaks() throws InterruptedException {
        GameScreen screen = Headless.startFlat();
        World world = screen.game.world;
        int x = (int) screen.game.player.getX() / 16 + 6, y = (int) screen.game.player.getY() / 16 - 1;
        // Six columns away is beyond reach, so even 800 ms of holding leaves the block in place
        // and tints the cursor red.
        Headless.pointAt(world, x, y);
        press(Buttons.LEFT, true);
        Headless.framesFor(screen, 800);
        assertNotNull(world.getBlock(x, y));
        assertEquals(Color.RED, screen.game.cursor.sprite.getColor());
    }

    @Test
    public void holdingRightPlacesTheCurrentCellsBlockInItsLayerAndTakesOneItem() {
        GameScreen screen = Headless.startFlat();
        Game game = screen.game;
        World world = game.world;
        int x = (int) game.player.getX() / 16, y = (int) game.player.getY() / 16;
        StackItem dirt = new StackItem();
        dirt.init(Item.items.get("dirst"));
        dirt.numItem = 2;
        game.inv.addStack(dirt);

        Headless.pointAt(world, x, y);
        press(Buttons.RIGHT, true);
        // Right stays held as the mouse moves. The player's own cell gets nothing, x + 1 and x + 2
        // take one dirt each in the ground layer, and x + 2, y + 1 stays empty once the two items
        // are used up.
        Headless.frames(screen, 1);
        assertNull(world.getBlock(x, y));
        Headless.pointAt(world, x + 1, y);
        Headless.frames(screen, 1);
        Headless.pointAt(world, x + 2, y);
        Headless.frames(screen, 1);
        Headless.pointAt(world, x + 2, y + 1);
        Headless.frames(screen, 1);
        assertSame(Block.blocks.get("dirst"), world.ground.getCell(x + 1, y));
        assertSame(Block.blocks.get("dirst"), world.ground.getCell(x + 2, y));
        assertNull(world.getBlock(x + 2, y + 1));
        assertTrue(game.inv.getCurrentCellBar().isEmptily());

        StackItem trunk = new StackItem();
        trunk.init(Item.items.get("tree_oak"));
        game.inv.addStack(trunk);
        // The trunk goes into the emptied current cell, so the next frame places it at the cursor
        // in the foreground layer, not the ground.
        Headless.frames(screen, 1);
        assertSame(Block.blocks.get("tree_oak"), world.foreground.getCell(x + 2, y + 1));
        assertNull(world.ground.getCell(x + 2, y + 1));
    }
}
