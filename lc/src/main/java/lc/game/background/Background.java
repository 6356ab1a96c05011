/*
 * Draws a sky of 30 drifting cloud sprites through its own camera. It first cuts the cloud sheet
 * into 150x60 regions, and each cloud picks one of them.
 */
package lc.game.background;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import ru.welnorix.WCamera;

public class Background {
	public WCamera camera;
	public TextureRegion[][] regClound;
	
	public Clound[] clounds;
	
	public Background() {
		camera = new WCamera();
		
		regClound = TextureRegion.split(new Texture(Gdx.files.internal("res/texture/clound.png")), 150, 60);
		
		clounds = new Clound[30];
		for(int i = 0; i < clounds.length; i++) {
			clounds[i] = new Clound(this);
			clounds[i].init();
		}
	}
	
	public void render() {
		camera.clear();
		camera.update();
		
		camera.getBatch().begin();
		for(int i = 0; i < clounds.length; i++) {
			clounds[i].render(camera);
		}
		camera.getBatch().end();
	}
	
	
	/**
	 * Shifts every cloud by speedX; a cloud pushed off either edge respawns just beyond the
	 * opposite edge.
	 */
	public void move(int speedX) {
		for(int i = 0; i < clounds.length; i++) {
			clounds[i].moveX(speedX);
		}
	}
}
