/*
 * Wraps an orthographic camera that also owns a SpriteBatch and an optional FreeType font, and
 * keeps the batch's projection in step with the camera on every update. Positions are read and set
 * by the bottom-left corner of the visible area, scaled by zoom, and mouse coordinates map into
 * world space the same way. Call initFont before drawString or dispose, since font starts null.
 */
package ru.welnorix;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;

import org.lwjgl.opengl.GL11;

public class WCamera extends OrthographicCamera {

    public WCamera() {
        super.setToOrtho(false);
    }

    public WCamera(int w, int h) {
        super(w, h);
        super.setToOrtho(false, w, h);
    }

    private final SpriteBatch batch = new SpriteBatch();
    public BitmapFont font;

    //pathFont - путь к файлу шрифта
    //size - размер шрифта
    public void initFont(String pathFont, int size) {
        StringBuilder fontChars = new StringBuilder();
        // Only glyphs listed here are generated: printable ASCII 32 to 126, then the range U+0400
        // to U+044F.
        for (int i = 32; i < 127; i++)
            fontChars.append((char) i);
        //Кириллица
        for (int i = 1024; i < 1104; i++)
            fontChars.append((char) i);
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.local(pathFont));
        FreeTypeFontGenerator.FreeTypeFontParameter parametr = new FreeTypeFontGenerator.FreeTypeFontParameter();
        parametr.characters = fontChars.toString();
        parametr.size = size;
        parametr.color = Color.BLACK;
        font = generator.generateFont(parametr);
        generator.dispose();
    }

    public SpriteBatch getBatch() {
        return batch;
    }

    public void drawString(String str, int x, int y) {
        drawString(batch, str, x, y);
    }

    public void drawString(SpriteBatch spriteBatch, String str, int x, int y) {
        font.draw(spriteBatch, str, x, y);
    }

    @Override
    public void update() {
        super.update();
        // The check covers calls made from the superclass constructor, which runs before the batch
        // field is assigned.
        if (batch != null)
            batch.setProjectionMatrix(combined);
    }

    public void clear() {
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT);
    }

    public float getX() {
        // position is the centre, so position.x 400 with an 800-wide view at zoom 1 gives a left
        // edge of 0.
        return position.x - getWidth() / 2;
    }

    public float getY() {
        return position.y - getHeight() / 2;
    }

    public void setX(float x) {
        position.x = x + getWidth() / 2;
    }

    public void setY(float y) {
        position.y = y + getHeight() / 2;
    }

    public float getWidth() {
        // Visible world size, so zoom 2 with an 800-wide viewport shows 1600 units.
        return super.zoom * super.viewportWidth;
    }

    public float getHeight() {
        return super.zoom * super.viewportHeight;
    }

    public void dispose() {
        font.dispose();
        batch.dispose();
    }

    public float getMouseX() {
        return getX() + Gdx.input.getX() * super.zoom;
    }

    public float getMouseY() {
        // Screen y grows downward, so it is flipped: at height 600, zoom 1, a mouse y of 0 gives
        // 600 + getY(), the top edge.
        return getHeight() - Gdx.input.getY() * super.zoom + getY();
    }


}
