/*
 * Defines an item type with a sprite scaled to SIZE, a stack limit and a linked block key; setters
 * return the item so calls can be chained.
 */
package lc.item;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.HashMap;

public class Item {
	public Sprite sprite;
	public String name;
	public int numMax = 999;
	
	static public int SIZE = 14;
	
	static public HashMap<String,Item> items;
	public String keyBlock = null;
	
	public Item initItem(TextureRegion tex,String name) {
		sprite = new Sprite(tex);
		sprite.setSize(SIZE,SIZE);
		this.name = name;
		// An item built while the map is null is not registered, and a repeated name replaces the
		// earlier entry.
		if (items != null) items.put(name, this);
		return this;
	}
	
	public Item setNumMax(int max) {
		numMax = max;
		return this;
	}
	
	public Item setKeyBlock(String key) {
		keyBlock = key;
		return this;
	}
}
