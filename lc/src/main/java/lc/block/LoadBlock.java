/*
 * Builds the block registry for a world. It splits the ground texture into 16x16 tiles and
 * replaces Block.blocks with a new map. It then registers four blocks from the first tile row,
 * each with the key of the item it drops, a density that sets its break time, and the layer it
 * belongs to.
 */
package lc.block;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import lc.game.world.World;

public class LoadBlock {

    public static void load(World world) {
        TextureRegion[][] reg = TextureRegion.split(new Texture(Gdx.files.internal("res/texture/ground.png")), Block.SIZE, Block.SIZE);
        Block.blocks = new HashMap<>();
        // Density 0.6 gives a 600 ms break time in CursorWorld. Grass and dirst stay on the
        // default ground layer.
        new Block(reg[0][0]).init("grass", world).setKeyItem("grass").setDensity(0.6f);
        new Block(reg[0][1]).init("dirst", world).setKeyItem("dirst").setDensity(0.5f);
        new Block(reg[0][2]).init("tree_oak", world).setKeyItem("tree_oak").setDensity(0.7f).setLayerGenerate("foreground");
        new Block(reg[0][3]).init("foliage_oak", world).setKeyItem("foliage_oak").setDensity(0.1f).setLayerGenerate("foreground");
    }
}
