package lc.game.world.generator;

/**
 * A region of the map, in cells, and the generation stages that Generator runs on it in order.
 */
public abstract class IGenerateBiome {
	public int x, y, w, h;
	
	public void init(int x, int y, int w, int h) {
		this.x = x;
		this.y = y;
		this.w = w;
		this.h = h;
	}
	
	public abstract void generateBackground(Generator gen);
	
	public abstract void generateGround(Generator gen);
	
	public abstract void generateTree(Generator gen);
	
	public abstract void generateMobs(Generator gen);
}
