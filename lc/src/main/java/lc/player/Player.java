/*
 * A player-controlled world object. The constructor loads a 20x30 sprite sheet, sets up physics,
 * joins the world's object list and is passed to Spawner.spawnBirth. Each update reads Space, S, D
 * and A, picks an idle or walking frame, mirrors the sprite when facing left, collects touching
 * item stacks and centres the camera.
 */
package lc.player;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import lc.game.Game;
import lc.game.world.StackWorldItem;
import lc.game.world.World;
import lc.game.world.object.Spawner;
import lc.game.world.object.WorldObject;

import ru.welnorix.utils.Animation;

public class Player extends WorldObject {
	static final public int UP = 0;
	static final public int RIGHT = 1;
	static final public int LEFT = 2;
	static final public int DOWN = 3;
	public int dirHorizontal = 1;
	public int dirVertical = 0;
	
	public TextureRegion[][] regTexturePlayer;
	public int speed;
	public Animation animStep;
	Game game;
	
	
	public Player(Game game, World world) {
		this.game = game;
		regTexturePlayer = TextureRegion.split(new Texture(Gdx.files.internal("res/texture/player/player.png")), 20, 30);
		Sprite playerSprite = new Sprite(regTexturePlayer[0][0]);
		setSprite(playerSprite);
		setName("player");
		
		init(world,TypeObject.DINAMICS);
		initPhysics(world.mapWorld, world.ground);
		animStep = new Animation(0, 2, 100);
		
		world.listWorldObject.add(this);
		speed = 4;
		Spawner.spawnBirth(this, "player", world);
		// This narrows the drawn width to 16 and runs after spawnBirth.
		sprite.setSize(16,getHeight());
		
	}
	
	@Override
	public void update() {
		boolean move = false;
		int frame = 0;
		
		if (Gdx.input.isKeyPressed(Keys.SPACE)) {
			move = true;
			dirVertical = Player.UP;
			jump();
		}
		
		if (Gdx.input.isKeyPressed(Keys.S)) {
			move = true;
			dirVertical = Player.DOWN;
			moveY(-speed);
		}
		
		if (Gdx.input.isKeyPressed(Keys.D)) {
			dirHorizontal = Player.RIGHT;
			// The background shifts a quarter of speed the other way, which is 1 unit at speed 4.
			// move is set only when moveX returns false.
			if (!moveX(speed)) { game.screen.background.move(-speed / 4);move = true; }
			
		}
		if (Gdx.input.isKeyPressed(Keys.A)) {
			dirHorizontal = Player.LEFT;
			if (!moveX(-speed)) { game.screen.background.move(speed / 4);move = true; }
			
		}
		
		
		if (isJump) move = true;
		
		// Row 0, column 0 is the standing frame, and row 1 holds the walking frames that animStep
		// indexes.
		if (!move) {
			sprite.setRegion(regTexturePlayer[0][0]);
		}else {	
			frame = animStep.render();
			sprite.setRegion(regTexturePlayer[1][frame]);
		}
		
		
		
		sprite.setFlip(dirHorizontal == Player.LEFT, false);
		collisionItem();
		
		// The camera is set after movement, so it centres on this frame's final position.
		world.camera.position.x = getX() + getWidth() / 2;
		world.camera.position.y = getY() + getHeight() / 2;
		
	}
	
	public void collisionItem() {
		for (int i = 0; i < world.listStackItemWorld.objectes.size(); i++) {
			StackWorldItem swi = (StackWorldItem)world.listStackItemWorld.objectes.get(i);
			
			// A stack leaves the world only when the inventory accepts it.
			if (collisionObj(swi)) if (game.inv.addStack(swi.stack)) world.listStackItemWorld.remove(swi);
			
		}
	}
}
