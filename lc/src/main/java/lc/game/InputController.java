/*
 * Forwards libGDX input events to the game. A mouse press or release goes to the inventory first;
 * if the inventory reports that it used the event, handling stops and false is returned, otherwise
 * the cursor receives it. Scroll and key events go only to the inventory. Each handler otherwise
 * returns the InputAdapter result.
 */
package lc.game;

import com.badlogic.gdx.InputAdapter;

public class InputController extends InputAdapter {

    Game game;

    public InputController(Game game) {
        this.game = game;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (game.inv.inputMouse(button, false))
            return false;
        // A release passes false, which stops breaking or placing in the cursor.
        game.cursor.inputMouse(button, false);
        return super.touchUp(screenX, screenY, pointer, button);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (game.inv.inputMouse(button, true))
            return false;
        // A press passes true, which starts breaking (left) or placing (right) at the tile under
        // the mouse.
        game.cursor.inputMouse(button, true);
        return super.touchDown(screenX, screenY, pointer, button);
    }

    @Override
    public boolean scrolled(int amount) {
        game.inv.inputScrolled(amount);
        return super.scrolled(amount);
    }

    @Override
    public boolean keyUp(int keycode) {
        game.inv.inputKeyboard(keycode, false);
        return super.keyUp(keycode);
    }

    @Override
    public boolean keyDown(int keycode) {
        game.inv.inputKeyboard(keycode, true);
        return super.keyDown(keycode);
    }
}
