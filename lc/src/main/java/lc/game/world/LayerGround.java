/*
 * Tile layer named "ground"; World.getBlock falls back to it when the foreground cell is empty.
 */
package lc.game.world;

import ru.welnorix.tiledMap.TiledLayer;

public class LayerGround extends TiledLayer {
	
	public LayerGround(World world) {
		super(world.mapWorld, "ground");
	}
}
