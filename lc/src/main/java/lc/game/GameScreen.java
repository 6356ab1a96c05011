/*
 * The libGDX screen for play. show sets the sky clear colour, builds the Game, overlay and
 * background, and routes input to an InputController. render draws background, world and overlay
 * in that order, so each layer paints over the one before it.
 */
package lc.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.ScreenAdapter;

import lc.LandscapeCraft;
import lc.game.background.Background;

import org.lwjgl.opengl.GL11;

public class GameScreen extends ScreenAdapter {

    public LandscapeCraft craft;
    public GameDisplay gameDisplay;
    public Game game;
    public Background background;

    public GameScreen(LandscapeCraft craft) {
        this.craft = craft;
    }

    @Override
    public void show() {
        GL11.glClearColor(0 / 255.0f, 145 / 255.0f, 255 / 255.0f, 1);
        game = new Game(this);
        gameDisplay = new GameDisplay(game);
        background = new Background();
        Gdx.input.setInputProcessor(new InputController(game));
    }

    @Override
    public void render(float delta) {
        background.render();
        game.render();
        gameDisplay.render();
    }
}
