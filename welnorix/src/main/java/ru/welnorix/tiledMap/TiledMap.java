package ru.welnorix.tiledMap;

import java.util.HashMap;

import ru.welnorix.WCamera;

/**
 * A map of widthNumCell x heightNumCell square cells of sizeCell pixels, holding its layers by
 * name.
 */
public class TiledMap {

    private final int sizeCell;
    private final int widthNumCell;
    private final int heightNumCell;
    final HashMap<String, TiledLayer> layers = new HashMap<>();

    public TiledMap(int sizeCell, int widthNumCell, int heightNumCell) {
        this.sizeCell = sizeCell;
        this.widthNumCell = widthNumCell;
        this.heightNumCell = heightNumCell;
    }

    public TiledLayer getLayer(String name) {
        return layers.get(name);
    }

    /**
     * Moves the camera back inside the map, so its view never shows beyond the map's edges.
     */
    public void processinExitBorder(WCamera camera) {
        camera.setX(Math.max(0, Math.min(camera.getX(), widthNumCell * sizeCell - camera.getWidth())));
        camera.setY(Math.max(0, Math.min(camera.getY(), heightNumCell * sizeCell - camera.getHeight())));
    }

    public int getSizeCell() {
        return sizeCell;
    }

    public int getWidthNumCell() {
        return widthNumCell;
    }

    public int getHeightNumCell() {
        return heightNumCell;
    }
}
