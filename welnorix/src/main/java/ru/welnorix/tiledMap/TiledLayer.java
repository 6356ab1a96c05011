package ru.welnorix.tiledMap;

import com.badlogic.gdx.graphics.Color;

import ru.welnorix.WCamera;

/**
 * One layer of cells of a map, registered on the map under its name.
 */
public class TiledLayer {

    protected final TiledMap map;
    private final TiledCell[][] cells;

    public TiledLayer(TiledMap map, String name) {
        this.map = map;
        cells = new TiledCell[map.getWidthNumCell()][map.getHeightNumCell()];
        map.layers.put(name, this);
    }

    private boolean isInside(int x, int y) {
        return x >= 0 && y >= 0 && x < cells.length && y < cells[x].length;
    }

    /**
     * Null where there is no cell or the place is outside the map.
     */
    public TiledCell getCell(int x, int y) {
        return isInside(x, y) ? cells[x][y] : null;
    }

    /**
     * A null cell clears the place; a place outside the map is ignored.
     */
    public void setCell(TiledCell cell, int x, int y) {
        if (isInside(x, y))
            cells[x][y] = cell;
    }

    /**
     * Draws only the cells inside the camera's view.
     */
    public void draw(WCamera camera) {
        int size = map.getSizeCell();
        int x0 = Math.max(0, (int) Math.floor(camera.getX() / size));
        int y0 = Math.max(0, (int) Math.floor(camera.getY() / size));
        int x1 = Math.min(cells.length - 1, (int) ((camera.getX() + camera.getWidth()) / size));
        int y1 = Math.min(map.getHeightNumCell() - 1, (int) ((camera.getY() + camera.getHeight()) / size));
        for (int x = x0; x <= x1; x++)
            for (int y = y0; y <= y1; y++) {
                TiledCell cell = cells[x][y];
                if (cell == null)
                    continue;
                cell.drawX = x * size;
                cell.drawY = y * size;
                cell.drawColor = getDrawCellColor(x, y);
                cell.draw(camera);
            }
    }

    public Color getDrawCellColor(int x, int y) {
        return Color.WHITE;
    }
}
