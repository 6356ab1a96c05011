package lc.inventory;

public class Bar {
	public CellBar[] cells;
	public int current = 0;
	
	public Bar(int numCell) {
		cells = new CellBar[numCell];
		for (int i = 0; i < numCell; i++) cells[i] = new CellBar();
	}
	
	/**
	 * Takes num items from the current cell; a cell whose stack runs out is empty.
	 */
	public void removeBar(int num) {
		if (!cells[current].isEmptily()) cells[current].stack.remove(num);
	}
}
