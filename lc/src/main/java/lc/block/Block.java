/*
 * A tile type placed into a world layer. One instance per type is shared by every cell that shows
 * it, and each instance is registered under its name in a static map. Breaking a block spawns a
 * world item stack of its keyItem and clears the cell. Placing writes this same instance into the
 * layer named by layerGenerate.
 */
package lc.block;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import lc.game.world.StackWorldItem;
import lc.game.world.World;
import lc.item.Item;
import lc.item.StackItem;

import ru.welnorix.WCamera;
import ru.welnorix.tiledMap.TiledCell;
import ru.welnorix.tiledMap.TiledLayer;

public class Block extends TiledCell {

    /**
     * Name-to-block registry, filled by init. LoadBlock replaces it with a fresh map on every
     * load.
     */
    public static HashMap<String, Block> blocks;

    public static final int SIZE = 16;

    public String name;

    public String keyItem;

    /**
     * CursorWorld multiplies this by 1000 to get the break time in milliseconds.
     */
    public float density;

    public String layerGenerate = "ground";

    public World world;

    public Block(TextureRegion reg) {
        super(0, reg);
    }

    public Block init(String name, World world) {
        this.name = name;
        this.world = world;
        // While the map is null the block still initialises but cannot be found by name. A
        // repeated name replaces the earlier entry.
        if (blocks != null) {
            blocks.put(name, this);
        }
        return this;
    }

    public void crash(int xID, int yID) {
        StackItem si = new StackItem();
        si.init(Item.items.get(keyItem));
        StackWorldItem s = new StackWorldItem(si, world);
        // The item is spawned at the same tile indices before the cell is cleared.
        s.spawnWorld(xID, yID);
        getLayer().setCell(null, xID, yID);
    }

    public void bet(int xID, int yID) {
        getLayer().setCell(this, xID, yID);
    }

    /**
     * Only the exact strings "ground" and "foreground" select a layer; any other value returns
     * null.
     */
    public TiledLayer getLayer() {
        if (layerGenerate.equals("ground"))
            return world.ground;
        if (layerGenerate.equals("foreground"))
            return world.foreground;
        return null;
    }

    public void update() {

    }

    @Override
    public void draw(WCamera camera) {
        // The hook runs on every draw, just before the cell is painted; the base version does
        // nothing.
        update();
        super.draw(camera);
    }

    public Block setLayerGenerate(String name) {
        this.layerGenerate = name;
        return this;
    }

    public Block setDensity(float density) {
        this.density = density;
        return this;
    }

    public Block setKeyItem(String item) {
        this.keyItem = item;
        return this;
    }
}
