/*
 * Checks the item bar: picking up dropped items, merging stacks into cells of at most 99, and
 * choosing the current cell.
 */
package lc;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Buttons;
import com.badlogic.gdx.Input.Keys;

import org.junit.Test;

import lc.block.Block;
import lc.game.Game;
import lc.game.GameScreen;
import lc.game.world.StackWorldItem;
import lc.inventory.InventoryRender;
import lc.item.Item;
import lc.item.StackItem;

public class InventoryTest {

    private static StackItem stack(String name, int num) {
        StackItem stack = new StackItem();
        stack.init(Item.items.get(name));
        stack.numItem = num;
        return stack;
    }

    @Test
    public void aDroppedItemFallsAndIsPickedUpWhenThePlayerTouchesIt() {
        GameScreen screen = Headless.startFlat();
        Game game = screen.game;
        int x = (int) game.player.getX() / 16 + 2, y = (int) game.player.getY() / 16;
        Block.blocks.get("grass").bet(x, y + 1);
        Block.blocks.get("grass").crash(x, y + 1);
        StackWorldItem item = (StackWorldItem) game.world.listStackItemWorld.objectes.get(0);
        // The crashed block's drop falls from y + 1 and rests at y * 16, on top of the grass row.
        Headless.frames(screen, 20);
        assertEquals(y * 16, item.getY(), 0);
        assertEquals(1, game.world.listStackItemWorld.objectes.size());

        // Walking right reaches the item two columns away, which leaves the world and becomes one
        // grass in the current cell.
        Headless.input.keys.add(Keys.D);
        Headless.frames(screen, 10);
        assertTrue(game.world.listStackItemWorld.objectes.isEmpty());
        assertEquals("grass", game.inv.getCurrentCellBar().stack.item.name);
        assertEquals(1, game.inv.getCurrentCellBar().stack.numItem);
    }

    @Test
    public void aFullStackSpillsIntoTheNextCellAndWhatTheBarCannotTakeStaysLying() {
        GameScreen screen = Headless.start();
        Game game = screen.game;
        assertTrue(game.inv.addStack(stack("grass", 98)));
        assertTrue(game.inv.addStack(stack("grass", 3)));
        assertEquals(99, game.inv.bar.cells[0].stack.numItem);
        assertEquals(2, game.inv.bar.cells[1].stack.numItem);
        Headless.frames(screen, 1);

        for (int i = 2; i < game.inv.bar.cells.length; i++)
            game.inv.addStack(stack("dirst", 999));
        StackWorldItem item = new StackWorldItem(stack("grass", 100), game.world);
        item.setPosition(game.player.getX(), game.player.getY());
        game.world.listStackItemWorld.add(item);
        // Adding 98 and then 3 filled cell 0 to 99 and left 2 in cell 1. Every other cell now
        // holds dirt, so the 100 lying grass tops cell 1 up by 97, and 3 stay in the world.
        Headless.frames(screen, 1);
        assertEquals(99, game.inv.bar.cells[1].stack.numItem);
        assertEquals(3, item.stack.numItem);
        assertTrue(game.world.listStackItemWorld.objectes.contains(item));
    }

    @Test
    public void wheelAndNumberKeysChooseACellAndAClickOnTheBarStaysOffTheWorld() {
        Game game = Headless.start().game;
        Headless.controller.scrolled(1);
        assertEquals(1, game.inv.bar.current);
        Headless.controller.scrolled(-2);
        // Scrolling wraps: 1 - 2 is -1, which floorMod over nine cells turns into 8.
        assertEquals(8, game.inv.bar.current);
        Headless.controller.keyDown(Keys.NUM_3);
        assertEquals(2, game.inv.bar.current);

        Headless.input.x = InventoryRender.X + 5 * InventoryRender.SIZE_CELL + 2;
        Headless.input.y = InventoryRender.Y + 2;
        // The mouse is 122 px into the bar, and 122 / 24 picks cell 5. The click is the bar's, so
        // cursor.crashed stays false.
        Headless.controller.touchDown(Headless.input.x, Headless.input.y, 0, Buttons.LEFT);
        assertEquals(5, game.inv.bar.current);
        assertFalse(game.cursor.crashed);

        Headless.input.y = InventoryRender.Y + InventoryRender.SIZE_CELL;
        // Y + SIZE_CELL is the first row below the bar, so the click passes to the world while the
        // current cell stays 5.
        Headless.controller.touchDown(Headless.input.x, Headless.input.y, 0, Buttons.LEFT);
        assertEquals(5, game.inv.bar.current);
        assertTrue(game.cursor.crashed);
    }
}
