/*
 * A bar slot holding one item stack, or none when empty.
 */
package lc.inventory;

import lc.item.StackItem;

public class CellBar {
	public StackItem stack;
	
	public boolean isEmptily() {
		return stack == null || stack.isEmptily();
	}
}
