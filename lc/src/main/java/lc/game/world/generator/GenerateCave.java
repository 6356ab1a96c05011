package lc.game.world.generator;

public class GenerateCave extends IGenerateBiome {

	@Override
	public void generateBackground(Generator gen) {
		
	}

	/**
	 * Clears the ground inside an ellipse fitted to the region, each column's edge shifted by
	 * -1..1 cells so the walls are rough.
	 */
	@Override
	public void generateGround(Generator gen) {
		float centerX = x + w / 2f;
		int centerY = y + h / 2;
		for(int i = x; i < x+w; i++) {
			float dx = (i + 0.5f - centerX) / (w / 2f);
			int half = (int) (h / 2f * Math.sqrt(1 - dx * dx)) + gen.rnd.nextInt(3) - 1;
			for(int j = centerY - half; j < centerY + half; j++) {
				Generator.setCellGround(null, i, j);
			}
		}
	}

	@Override
	public void generateTree(Generator gen) {
		
	}

	@Override
	public void generateMobs(Generator gen) {
		
	}
}
