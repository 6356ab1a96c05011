/*
 * Builds a World's terrain from a seeded Random: a column height profile first, then one surface
 * pass and 25 to 74 cave passes, each running the same four steps in order. The static generator
 * field holds the latest instance so the static cell helpers can reach its world, so generate must
 * assign it before any pass calls them.
 */
package lc.game.world.generator;

import com.badlogic.gdx.math.MathUtils;

import java.util.Random;

import lc.block.Block;
import lc.game.world.World;

import ru.welnorix.tiledMap.TiledCell;

public class Generator {
	public static Generator generator;
	
	public static void generate(World world) {
		generator = new Generator(world);
		// Heights must exist before generate, since the surface and cave passes index heightPoint.
		generator.generateHeight();
		generator.generate();
		world.generator = generator;
	}
	
	public static TiledCell getCell(String nameL, int x, int y) {
		return generator.world.mapWorld.getLayer(nameL).getCell(x, y);
	}
	
	public static TiledCell getCellGround(int x, int y) {
		return generator.world.ground.getCell(x, y);
	}
	
	public static void setCell(String nameL, Block c, int x, int y) {
		generator.world.mapWorld.getLayer(nameL).setCell(c, x, y);
	}
	
	public static void setCellGround(Block c, int x, int y) {
		generator.world.ground.setCell(c, x, y);
	}
	
	public static void setCellForeground(Block c, int x, int y) {
		generator.world.foreground.setCell(c, x, y);
	}
	
	public World world;
	public Random rnd;
	
	public int heightStart;
	public int step;
	public int[] heightPoint;
	
	public GenerateCave[] genCave;
	public GenerateWorld generateWorld;
	
	public Generator(World world) {
		this.world = world;
		// A key of 0 means no seed was chosen; the random one is stored back so the world keeps
		// the seed it used.
		if(world.keyGenerate == 0) world.keyGenerate = MathUtils.random.nextInt();
		rnd = new Random(world.keyGenerate);
	}
	
	public void generate() {
		generateWorld = new GenerateWorld();
		generateWorld.init(0, 0, world.width, world.height);
		
		generateWorld.generateBackground(this);
		generateWorld.generateGround(this);
		generateWorld.generateTree(this);
		generateWorld.generateMobs(this);
		
		int numCave = rnd.nextInt(50)+25;
		System.out.println("Number cave: "+numCave);
		genCave = new GenerateCave[numCave];
		for(int i = 0; i < numCave; i++) {
			genCave[i] = new GenerateCave();
			
			int genW = rnd.nextInt(50)+10;
			int genH = rnd.nextInt(50)+10;
			int genX = rnd.nextInt(world.width-genW);
			// genX leaves room for the cave's width; genY falls in 0..heightPoint[genX]-11, which
			// needs that height to exceed 10 for nextInt to accept the bound.
			int genY = rnd.nextInt(heightPoint[genX]-10);
			genCave[i].init(genX, genY, genW, genH);
			
			genCave[i].generateBackground(this);
			genCave[i].generateGround(this);
			genCave[i].generateTree(this);
			genCave[i].generateMobs(this);
		}
	}
	
	public void generateHeight() {
		// Starts near mid height, shifted by -5..4. The step of 2..6 bounds each column's change:
		// with step 3, each column moves -3..3 from the previous one.
		heightStart = world.mapWorld.getHeightNumCell()/2 + (rnd.nextInt(10) - 5);
		step = rnd.nextInt(5) + 2;
		heightPoint = new int[world.mapWorld.getWidthNumCell()];
		heightPoint[0] = heightStart;
		
		for(int i = 1; i < heightPoint.length; i++) {
			heightPoint[i] = heightPoint[i-1] + (rnd.nextInt(step*2+1) - step);
		}
		
		// Five smoothing passes replace each inner column with the integer mean of its neighbours,
		// leaving both ends fixed. The pass runs in place, so the left neighbour is already
		// smoothed: with 10, 20, 4 the middle becomes 7.
		for(int j = 0; j < 5; j++) {
			for(int i = 1; i < heightPoint.length-1; i++) {
				heightPoint[i] = (heightPoint[i-1] + heightPoint[i+1]) / 2;
			}
		}
	}
}
