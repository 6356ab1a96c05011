/*
 * Moves one cloud sprite sideways and respawns it past an edge once it leaves the view, with a
 * fresh random region, scale and height. init must run after construction, because render and
 * moveX use the sprite that init creates.
 */
package lc.game.background;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import ru.welnorix.WCamera;

public class Clound {
	public final static float SPEED_NORMAL_X = 0.2f;
	
	public Background back;
	public Sprite sprite;
	public float speedX;
	
	public Clound(Background back) {
		this.back = back;
		
	}
	
	public void init() {
		updateSprite();
		// Scatters the first clouds across the view so they don't all start at an edge.
		sprite.setX(MathUtils.random(0f, back.camera.getWidth()));
	}
	
	public void updateSprite() {
		int dir = MathUtils.random(0, 1) == 0 ? -1 : 1;
		updateSprite(dir);
	}
	
	public void updateSprite(int dir) {
		updateSprite(MathUtils.random(0.5f, 1.5f), dir);
	}
	
	/**
	 * distance scales both size and speed: 1.5 gives the full 0.2 px per render call and 0.5 gives
	 * about 0.067, so small clouds drift slower. With dir 1 the cloud starts just left of the view
	 * and moves right; with -1 it starts just right and moves left; either way it sits in the
	 * upper half.
	 */
	public void updateSprite(float distance, int dir) {
		sprite = new Sprite(back.regClound[MathUtils.random(0, back.regClound.length-1)]
				[MathUtils.random(0, back.regClound[0].length-1)]);
		sprite.setSize(sprite.getWidth()*distance, sprite.getHeight()*distance);
		
		float xSp = 0;
		float ySp = 0;
		
		if(dir == 1) {
			xSp = -sprite.getWidth();
			ySp = MathUtils.random(back.camera.getHeight()/2, back.camera.getHeight() - sprite.getHeight());
		} else
		if(dir == -1) {
			xSp = back.camera.getWidth() + sprite.getWidth();
			ySp = MathUtils.random(back.camera.getHeight()/2, back.camera.getHeight() - sprite.getHeight());
		}
		sprite.setPosition(xSp, ySp);
		
		speedX = SPEED_NORMAL_X*((distance/1.5f))*dir;
	}
	
	public void render(WCamera cam) {
		sprite.draw(cam.getBatch());
		
		sprite.setX(sprite.getX()+speedX);
		if(sprite.getX() + sprite.getWidth() < 0) {
			updateSprite();
		}
		if(sprite.getX() - sprite.getWidth() > back.camera.getX()+back.camera.getWidth()) {
			updateSprite();
		}
	}
	
	public void moveX(float speed) {
		sprite.setX(sprite.getX()+speed);
		if(sprite.getX() + sprite.getWidth() < 0) {
			updateSprite(-1);
		}
		if(sprite.getX() - sprite.getWidth() > back.camera.getX()+back.camera.getWidth()) {
			updateSprite(1);
		}
	}
}
