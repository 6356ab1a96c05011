/*
 * Counts items of one type up to maxItem, which init copies from the item's numMax; when a limit
 * would be passed, the add and remove methods return false and leave the counts unchanged.
 */
package lc.item;

import com.badlogic.gdx.graphics.g2d.Sprite;

public class StackItem {
	public Item item;
	public int numItem;
	public int maxItem;
	
	public void init(Item newItem) {
		this.item = newItem;
		numItem = 1;	
		maxItem = item.numMax;
	}
	
	public boolean remove(int num) {
		if (numItem - num >= 0) {
			numItem -= num;
			return true;
		}
		return false;
	}
	
	public boolean isEmptily() {
		return numItem <= 0;
	}
	
	public boolean isEquals(StackItem stack) {
		if (item != null && stack.item != null) {
			return stack.item.name.contentEquals(item.name);
		}
		return false;
	}
	
	public boolean addItem(int num) {
		if (numItem + num > maxItem) return false;
		numItem += num;
		return true;
	}
	
	/**
	 * Moves as much of the other stack as fits. For example, with a maximum of 99, a count of 90
	 * here and 20 there ends with 99 and 11. It returns true whenever this stack was not already
	 * full.
	 */
	public boolean addStack(StackItem stack) {
		if (item.equals(stack.item)) {
			if (numItem < maxItem) {
				if (numItem + stack.numItem < maxItem) {
					numItem += stack.numItem; stack.numItem = 0;
				}else {
					stack.numItem -= (maxItem - numItem);
					numItem = maxItem;
				}
				return true;
			}
		}
		return false;
	}
	
	public boolean addStack(StackItem stack,int num) {
		if (!isEquals(stack)) return false;
		if (numItem + num > maxItem) return false;
		if (stack.numItem - num < 0) return false;
		
		stack.numItem -= num;
		numItem += num;
		return true;
	}
	
	public Sprite getSprite() {
		return item.sprite;
	}
}
