/*
 * Holds the tiled map with its ground and foreground layers, the lists of objects and dropped
 * stacks, and the camera that draws them all. Generator.generate fills the terrain later.
 */
package lc.game.world;

import lc.block.Block;
import lc.game.Game;
import lc.game.world.generator.Generator;
import lc.game.world.object.ListWorldObject;

import ru.welnorix.WCamera;
import ru.welnorix.tiledMap.TiledCell;
import ru.welnorix.tiledMap.TiledMap;

public class World {
	public static String PROGRESS_GENERATE = "null";
	
	public int sizeBlock = Block.SIZE;
	public int strengthAttraction = 2;
	
	/**
	 * Generator swaps 0 for a random seed, so the default of 1 produces the same terrain every
	 * run.
	 */
	public int keyGenerate = 1;
	
	public TiledMap mapWorld;
	public LayerGround ground;
	public LayerForeground foreground;
	public WCamera camera;
	public ListWorldObject listWorldObject, listStackItemWorld;
	public Generator generator;
	
	public int width, height;
	
	Game game;
	
	public World(Game game) {
		this.game = game;
		width = 2000;
		height = 1400;
		mapWorld = new TiledMap(sizeBlock, width, height);
		ground = new LayerGround(this);
		foreground = new LayerForeground(this);
		
		listWorldObject = new ListWorldObject();
		listStackItemWorld = new ListWorldObject();
		camera = new WCamera();
	}
	
	/**
	 * Foreground wins, so a trunk cell is returned even where ground also holds a block.
	 */
	public Block getBlock(int x, int y) {
		TiledCell c = foreground.getCell(x, y);
		if(c == null) c = ground.getCell(x, y);
		
		return (Block) c;
	}
	
	public void render() {
		camera.update();
		camera.getBatch().begin();
		

		// Draw order matters: foreground drawn after objects covers them, and the cursor goes on
		// top of everything.
		ground.draw(camera);
		listWorldObject.render(camera);
		listStackItemWorld.render(camera);
		mapWorld.processinExitBorder(camera);
		foreground.draw(camera);
		
		game.cursor.render(camera);
		camera.getBatch().end();
	}
}
