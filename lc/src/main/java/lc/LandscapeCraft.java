/*
 * Starts the desktop libGDX application. main builds the window configuration (800x600, vsync on,
 * not resizable, with an icon) and keeps the one game instance in a static field. It hands both to
 * LwjglApplication, and the framework then calls create, which opens the first GameScreen.
 */
package lc;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.lwjgl.LwjglApplication;
import com.badlogic.gdx.backends.lwjgl.LwjglApplicationConfiguration;

import lc.game.GameScreen;

public class LandscapeCraft extends Game {

    public static LandscapeCraft landscapeCraft;
    @SuppressWarnings("all")
    public static LwjglApplication app;
    public static LwjglApplicationConfiguration cnfApp;

    @Override
    public void create() {
        // The screen is built here rather than in main because create runs after the graphics
        // context exists, and GameScreen loads textures.
        setScreen(new GameScreen(this));
    }

    public static void main(String[] args) {
        cnfApp = new LwjglApplicationConfiguration();
        cnfApp.title = "Landscape Craft";
        cnfApp.width = 800;
        cnfApp.height = 600;
        cnfApp.vSyncEnabled = true;
        cnfApp.resizable = false;
        cnfApp.addIcon("res/texture/icon.png", Files.FileType.Internal);
        landscapeCraft = new LandscapeCraft();
        app = new LwjglApplication(landscapeCraft, cnfApp);
    }
}
