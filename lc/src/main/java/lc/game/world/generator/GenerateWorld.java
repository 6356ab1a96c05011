/*
 * Fills the surface: dirt in each column below its heightPoint with grass on top, oak trees
 * scattered along the surface, and the player spawn set at the surface of the middle column. The
 * loops read the region x, y, w, so Generator calls init before these methods, and generateGround
 * runs before generateTree so trees stand on grass.
 */
package lc.game.world.generator;

import lc.block.Block;
import lc.game.world.object.Spawner;

public class GenerateWorld extends IGenerateBiome {

	@Override
	public void generateMobs(Generator gen) {
		int xPoint = gen.world.mapWorld.getWidthNumCell()/2;
		Spawner.spawnPoint.put("player", new int[]{xPoint, gen.heightPoint[xPoint]});
	}

	@Override
	public void generateTree(Generator gen) {
		for(int i = x; i < x+w; i++) {
			// About a 10% chance per column. After a tree, i += 10 plus the loop step skips to 11
			// columns later, so trunks stand at least 11 apart and their two-cell crowns never
			// overlap.
			if(gen.rnd.nextInt(100) < 10) {
				int start = gen.heightPoint[i] + 1;
				generateTreeOak(gen, i, start);
				i += 10;
			}
		}
	}

	@Override
	public void generateBackground(Generator gen) {
		
	}

	@Override
	public void generateGround(Generator gen) {
		for(int i = x; i < x+w; i++) {
			for(int j = y; j < gen.heightPoint[i]; j++) {
				Block.blocks.get("dirst").bet(i, j);
			}
			Block.blocks.get("grass").bet(i, gen.heightPoint[i]);
		}
		
	}
	
	private void generateTreeOak(Generator gen, int xId, int yId) {
		// nextInt(4)+3 gives 3..6, and the loop is inclusive, so trunks are 4 to 7 cells tall.
		// Foliage surrounds the top cell at yId+heightTree, reaching two cells to each side and
		// two above.
		int heightTree = gen.rnd.nextInt(4)+3;
		
		for(int i = yId; i < yId + heightTree+1; i++) {
			Generator.setCellForeground(Block.blocks.get("tree_oak"), xId, i);
		}
		
		Block.blocks.get("foliage_oak").bet(xId+1, yId+heightTree);
		Block.blocks.get("foliage_oak").bet(xId+2, yId+heightTree);
		Block.blocks.get("foliage_oak").bet(xId+1, yId+heightTree-1);
		Block.blocks.get("foliage_oak").bet(xId+1, yId+heightTree+1);
		
		Block.blocks.get("foliage_oak").bet(xId-1, yId+heightTree);
		Block.blocks.get("foliage_oak").bet(xId-2, yId+heightTree);
		Block.blocks.get("foliage_oak").bet(xId-1, yId+heightTree-1);
		Block.blocks.get("foliage_oak").bet(xId-1, yId+heightTree+1);
		
		Block.blocks.get("foliage_oak").bet(xId, yId+heightTree+1);
		Block.blocks.get("foliage_oak").bet(xId, yId+heightTree+2);
		
	}
	
}
