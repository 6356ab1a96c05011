package lc.game.world.object;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.Rectangle;

import lc.game.world.World;

import ru.welnorix.WCamera;
import ru.welnorix.tiledMap.TiledLayer;
import ru.welnorix.tiledMap.TiledMap;

/**
 * A sprite in the world. A DINAMICS object falls under strengthAttraction until it rests on a cell
 * of its collision layer; a STATIC one only updates.
 */
public class WorldObject {
	public enum TypeObject {
		STATIC, DINAMICS
	}
	
	/**
	 * Starting upward speed of a jump: with a pull of 2 it rises 42 pixels, about two and a half
	 * cells.
	 */
	public static final int SPEED_JUMP = 14;
	
	public Sprite sprite;
	public World world;
	public TypeObject type;
	public String name;
	public boolean isJump;
	public int strengthAttraction;
	public int speedY;
	
	public TiledMap map;
	public TiledLayer layer;
	
	public void init(World world, TypeObject type) {
		this.world = world;
		this.type = type;
		strengthAttraction = world.strengthAttraction;
	}
	
	public void initPhysics(TiledMap map, TiledLayer layer) {
		this.map = map;
		this.layer = layer;
	}
	
	public void update() {
		
	}
	
	public void updateObject() {
		if (type == TypeObject.DINAMICS) {
			speedY -= strengthAttraction;
			// Stopped while falling means standing on the ground; while rising, a ceiling.
			if (moveY(speedY)) {
				if (speedY < 0) isJump = false;
				speedY = 0;
			}
		}
		update();
	}
	
	public void draw(WCamera camera) {
		sprite.draw(camera.getBatch());
	}
	
	/**
	 * Moves pixel by pixel; returns true when a cell of the collision layer or the map's edge
	 * stopped the move, false when it went all the way.
	 */
	public boolean moveX(int dx) {
		return move(dx, 0);
	}
	
	public boolean moveY(int dy) {
		return move(0, dy);
	}
	
	private boolean move(int dx, int dy) {
		int stepX = Integer.signum(dx), stepY = Integer.signum(dy);
		for (int i = Math.abs(dx + dy); i > 0; i--) {
			if (isCollision(getX() + stepX, getY() + stepY)) return true;
			setPosition(getX() + stepX, getY() + stepY);
		}
		return false;
	}
	
	/**
	 * Starts a jump only when standing on a solid cell.
	 */
	public void jump() {
		if (isCollision(getX(), getY() - 1)) {
			isJump = true;
			speedY = SPEED_JUMP;
		}
	}
	
	private boolean isCollision(float x, float y) {
		int size = map.getSizeCell();
		if (x < 0 || y < 0 || x + getWidth() > map.getWidthNumCell() * size
				|| y + getHeight() > map.getHeightNumCell() * size) return true;
		for (int i = (int) (x / size); i < Math.ceil((x + getWidth()) / size); i++)
			for (int j = (int) (y / size); j < Math.ceil((y + getHeight()) / size); j++)
				if (layer.getCell(i, j) != null) return true;
		return false;
	}
	
	public boolean collisionObj(WorldObject obj) {
		return new Rectangle(getX(), getY(), getWidth(), getHeight())
				.overlaps(new Rectangle(obj.getX(), obj.getY(), obj.getWidth(), obj.getHeight()));
	}
	
	public void setSprite(Sprite sprite) {
		this.sprite = sprite;
	}
	
	public void setColor(Color color) {
		sprite.setColor(color);
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setPosition(float x, float y) {
		sprite.setPosition(x, y);
	}
	
	public void setRotation(float degrees) {
		sprite.setRotation(degrees);
	}
	
	public void setX(float x) {
		sprite.setX(x);
	}
	
	public void setY(float y) {
		sprite.setY(y);
	}
	
	public float getX() {
		return sprite.getX();
	}
	
	public float getY() {
		return sprite.getY();
	}
	
	public float getWidth() {
		return sprite.getWidth();
	}
	
	public float getHeight() {
		return sprite.getHeight();
	}
}
