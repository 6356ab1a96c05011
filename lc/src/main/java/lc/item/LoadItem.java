/*
 * Fills the global item registry at startup. It creates a fresh map and cuts the ground texture
 * into Block.SIZE tiles. It then registers four items from the first row of tiles, each linked to
 * a block key of the same name.
 */
package lc.item;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

import lc.block.Block;
import lc.game.world.World;

public class LoadItem {
	static public void load(World world) {
		String pathTextureItem = "res/texture/item.png";
		String pathTextureBlockItem = "res/texture/ground.png";
		// This must run before any initItem call, because items are added to this map only when it
		// exists.
		Item.items = new HashMap<String,Item>();
		Texture textureItem = new Texture(Gdx.files.internal(pathTextureItem));
		TextureRegion.split(textureItem, 16, 16);
		textureItem.dispose();
		TextureRegion[][] regBlock = TextureRegion.split(new Texture(Gdx.files.internal(pathTextureBlockItem)), Block.SIZE, Block.SIZE);
		
		new Item().initItem(regBlock[0][0], "grass").setNumMax(99).setKeyBlock("grass");
		new Item().initItem(regBlock[0][1], "dirst").setNumMax(999).setKeyBlock("dirst");
		new Item().initItem(regBlock[0][2], "tree_oak").setNumMax(199).setKeyBlock("tree_oak");
		new Item().initItem(regBlock[0][3], "foliage_oak").setNumMax(29).setKeyBlock("foliage_oak");
	}
}
