package lc.inventory;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;

import lc.game.Game;
import lc.item.StackItem;

import ru.welnorix.WCamera;

/**
 * The bar of nine cells at the window's top-left corner; the number keys 1..9 pick its cells.
 */
public class InventoryRender {
	// Place of the bar in window pixels from the top-left corner, and the side of one cell.
	public static final int X = 4, Y = 4, SIZE_CELL = 24;
	
	public Bar bar;
	public Sprite spriteCell;
	
	public InventoryRender(Game game) {
		bar = new Bar(9);
		spriteCell = new Sprite(new Texture(Gdx.files.internal("res/texture/cellBar.png")));
		spriteCell.setSize(SIZE_CELL, SIZE_CELL);
	}
	
	public CellBar getCurrentCellBar() {
		return bar.cells[bar.current];
	}
	
	/**
	 * Merges the stack into stacks of the same item up to their maximum, then puts the rest into
	 * an empty cell. False when some of it is left over.
	 */
	public boolean addStack(StackItem stack) {
		for (CellBar cell : bar.cells)
			if (!cell.isEmptily()) cell.stack.addStack(stack);
		if (stack.isEmptily()) return true;
		for (CellBar cell : bar.cells) {
			if (cell.isEmptily()) {
				cell.stack = stack;
				return true;
			}
		}
		return false;
	}
	
	public void render(WCamera camera) {
		float top = camera.viewportHeight - Y - SIZE_CELL;
		for (int i = 0; i < bar.cells.length; i++) {
			float x = X + i * SIZE_CELL;
			spriteCell.setColor(i == bar.current ? Color.YELLOW : Color.WHITE);
			spriteCell.setPosition(x, top);
			spriteCell.draw(camera.getBatch());
			
			CellBar cell = bar.cells[i];
			if (cell.isEmptily()) continue;
			Sprite s = cell.stack.getSprite();
			s.setPosition(x + (SIZE_CELL - s.getWidth()) / 2, top + (SIZE_CELL - s.getHeight()) / 2);
			s.draw(camera.getBatch());
			camera.drawString(String.valueOf(cell.stack.numItem), (int) x + 1, (int) (top + camera.font.getCapHeight()) + 1);
		}
	}
	
	/**
	 * True when the mouse is on the bar, so the click is the bar's; a press picks the cell under
	 * it.
	 */
	public boolean inputMouse(int button, boolean pressed) {
		int x = Gdx.input.getX() - X;
		int y = Gdx.input.getY() - Y;
		if (x < 0 || y < 0 || x >= bar.cells.length * SIZE_CELL || y >= SIZE_CELL) return false;
		if (pressed) bar.current = x / SIZE_CELL;
		return true;
	}
	
	public void inputScrolled(int amount) {
		bar.current = Math.floorMod(bar.current + amount, bar.cells.length);
	}
	
	public void inputKeyboard(int keycode, boolean pressed) {
		if (pressed && keycode >= Keys.NUM_1 && keycode < Keys.NUM_1 + bar.cells.length)
			bar.current = keycode - Keys.NUM_1;
	}
}
