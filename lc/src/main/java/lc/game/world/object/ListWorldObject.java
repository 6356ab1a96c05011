package lc.game.world.object;

import java.util.ArrayList;

import ru.welnorix.WCamera;

public class ListWorldObject {
	public ArrayList<WorldObject> objectes = new ArrayList<>();
	
	public void add(WorldObject object) {
		objectes.add(object);
	}
	
	public void remove(WorldObject object) {
		objectes.remove(object);
	}
	
	/**
	 * Each object is drawn, then takes its step for the frame.
	 */
	public void render(WCamera camera) {
		for (int i = 0; i < objectes.size(); i++) {
			WorldObject object = objectes.get(i);
			object.draw(camera);
			object.updateObject();
		}
	}
}
