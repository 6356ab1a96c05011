/*
 * Places an item stack in the world as a dynamic physics object, drawn 10 pixels square and
 * slightly darkened. spawnWorld sets it at a random spot inside one block cell with a random
 * quarter-turn rotation. It then adds the object to the world's item list, which World.render
 * draws after the other objects.
 */
package lc.game.world;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.math.MathUtils;

import lc.block.Block;
import lc.game.world.object.WorldObject;
import lc.item.StackItem;

public class StackWorldItem extends WorldObject {
	public static int SIZE = 10;
	
	public StackItem stack;
	public StackWorldItem(StackItem si, World world) {
		stack = si;
		
		init(world, TypeObject.DINAMICS);
		initPhysics(world.mapWorld, world.ground);
		
		Sprite s = new Sprite(si.getSprite());
		s.setSize(SIZE, SIZE);
		setSprite(s);
		
		strengthAttraction = 1;
		
		float ton = 0.8f;
		setColor(new Color(ton, ton, ton, 1));
		
		setName(si.item.name);
	}
	
	public StackWorldItem spawnWorld(int xID, int yID) {
		// The 0..6 offset keeps the 10-pixel item inside its cell.
		int x = xID * Block.SIZE + MathUtils.random(0, Block.SIZE - SIZE);
		int y = yID * Block.SIZE + MathUtils.random(0, Block.SIZE - SIZE);
		setPosition(x, y);
		
		float angle = 0;
		// Cases 4 and 5 leave the angle at 0, so an upright result (0 or 360) comes up half the
		// time.
		switch (MathUtils.random(0, 5)) {
		case 0: 
			angle = 90;
			break;
		case 1: 
			angle = 180;
			break;
		case 2: 
			angle = 270;
			break;
		case 3: 
			angle = 360;
			break;
		}
		setRotation(angle);
		
		world.listStackItemWorld.add(this);
		return this;
	}
}
