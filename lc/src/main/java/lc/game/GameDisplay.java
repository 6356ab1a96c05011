/*
 * Draws the screen-space overlay with its own camera, separate from the world camera. Each frame
 * it updates that camera and draws the inventory and an FPS counter inside one begin/end pair on
 * the batch.
 */
package lc.game;

import com.badlogic.gdx.Gdx;

import ru.welnorix.WCamera;

public class GameDisplay {

    public WCamera camera;
    public Game game;

    public GameDisplay(Game game) {
        this.game = game;
        camera = new WCamera();
        // The font must be loaded here, before render calls drawString.
        camera.initFont("res/font.ttf", 12);
    }

    public void render() {
        camera.update();
        camera.getBatch().begin();
        game.inv.render(camera);
        String fps = "FPS : " + Gdx.graphics.getFramesPerSecond();
        camera.drawString(fps, 4, 4 + (int) camera.font.getCapHeight());
        camera.getBatch().end();
    }

}
