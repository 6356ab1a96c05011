package lc;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.HashSet;
import java.util.Set;

import lc.block.Block;
import lc.game.Game;
import lc.game.GameDisplay;
import lc.game.GameScreen;
import lc.game.InputController;
import lc.game.background.Background;
import lc.game.world.World;

/**
 * Builds the game as GameScreen.show does, in an 800x600 headless application whose GL does
 * nothing; the tests set the mouse and the held keys.
 */
public class Headless {

    public static class TestInput extends MockInput {
        public int x, y;
        public final Set<Integer> keys = new HashSet<>();

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }

        @Override
        public boolean isKeyPressed(int key) {
            return keys.contains(key);
        }
    }

    public static TestInput input;
    public static InputController controller;
    private static HeadlessApplication app;

    public static GameScreen start() {
        if (app == null) {
            app = new HeadlessApplication(new ApplicationAdapter() {});
            Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class},
                    (proxy, method, args) -> {
                        if (method.getName().matches("glGet(Shader|Program)iv")
                                && ((int) args[1] == GL20.GL_COMPILE_STATUS || (int) args[1] == GL20.GL_LINK_STATUS))
                            ((IntBuffer) args[2]).put(0, 1);
                        if (method.getReturnType() == int.class)
                            return 1;
                        return method.getReturnType() == boolean.class ? false : null;
                    });
            Gdx.graphics = new MockGraphics() {
                @Override
                public int getWidth() {
                    return 800;
                }

                @Override
                public int getHeight() {
                    return 600;
                }
            };
        }
        Gdx.input = input = new TestInput();
        GameScreen screen = new GameScreen(null);
        screen.game = new Game(screen);
        screen.gameDisplay = new GameDisplay(screen.game);
        screen.background = new Background();
        Gdx.input.setInputProcessor(controller = new InputController(screen.game));
        return screen;
    }

    /**
     * Frames as GameScreen.render draws them, less the background, whose clear needs a window.
     */
    public static void frames(GameScreen screen, int n) {
        for (int i = 0; i < n; i++) {
            screen.game.render();
            screen.gameDisplay.render();
        }
    }

    public static void framesFor(GameScreen screen, long ms) throws InterruptedException {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; Thread.sleep(10))
            frames(screen, 1);
    }

    /**
     * Starts the game and clears both layers from 10 cells left of the player to 10 right and 10
     * up, over a row of grass on a row of dirt at its feet, and lets it stand there.
     */
    public static GameScreen startFlat() {
        Game game = start().game;
        World world = game.world;
        int x = (int) game.player.getX() / 16, y = (int) game.player.getY() / 16 - 1;
        for (int i = x - 10; i <= x + 10; i++) {
            for (int j = y + 1; j <= y + 10; j++) {
                world.ground.setCell(null, i, j);
                world.foreground.setCell(null, i, j);
            }
            Block.blocks.get("grass").bet(i, y);
            Block.blocks.get("dirst").bet(i, y - 1);
        }
        frames(game.screen, 2);
        return game.screen;
    }

    /**
     * Puts the mouse over the middle of a cell, through the world camera.
     */
    public static void pointAt(World world, int xID, int yID) {
        input.x = (int) (xID * 16 + 8 - world.camera.getX());
        input.y = (int) (world.camera.getHeight() + world.camera.getY() - yID * 16 - 8);
    }
}
