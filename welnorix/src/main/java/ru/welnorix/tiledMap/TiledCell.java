package ru.welnorix.tiledMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import ru.welnorix.WCamera;

/**
 * A cell type: one instance may stand at many places of a layer, so the place and tint it is drawn
 * with are set by the layer just before each draw.
 */
public class TiledCell {

    public int id;
    public TextureRegion region;

    float drawX, drawY;
    Color drawColor = Color.WHITE;

    public TiledCell(int id, TextureRegion region) {
        this.id = id;
        this.region = region;
    }

    public void draw(WCamera camera) {
        SpriteBatch batch = camera.getBatch();
        batch.setColor(drawColor);
        batch.draw(region, drawX, drawY);
        batch.setColor(Color.WHITE);
    }
}
