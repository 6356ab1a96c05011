package lc.game.world.object;

import java.util.HashMap;

import lc.game.world.World;

public class Spawner {
	/**
	 * Cell {x, y} that a named object is spawned standing on.
	 */
	public static HashMap<String, int[]> spawnPoint = new HashMap<>();
	
	public static void spawnBirth(WorldObject object, String name, World world) {
		int[] cell = spawnPoint.get(name);
		int size = world.mapWorld.getSizeCell();
		object.setPosition(cell[0] * size, (cell[1] + 1) * size);
	}
}
