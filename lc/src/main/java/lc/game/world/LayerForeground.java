/*
 * Draws foreground tiles near the player's centre at 70% alpha so the player shows through them;
 * every other cell keeps the base colour.
 */
package lc.game.world;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;

import ru.welnorix.tiledMap.TiledLayer;

public class LayerForeground extends TiledLayer {
	World world;
	public LayerForeground(World world) {
		super(world.mapWorld, "foreground");
		this.world = world;
	}
	
	@Override
	public Color getDrawCellColor(int x, int y) {
		Vector2 posP = new Vector2(world.game.player.getX()+world.game.player.getWidth()/2, 
				world.game.player.getY()+world.game.player.getHeight()/2);
		// Distance is measured to the cell's corner at (x*size, y*size), not to its centre.
		Vector2 posC = new Vector2(x*world.mapWorld.getSizeCell(), y*world.mapWorld.getSizeCell());
		if(posP.dst(posC) < 32) {
			return new Color(1, 1, 1, 0.7f);
		}
		return super.getDrawCellColor(x, y);
		
	}
}
