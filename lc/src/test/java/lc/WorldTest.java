/*
 * Checks the generated world and how it is drawn: the spawn point, grass, dirt, trees and caves.
 * It also checks that a key reproduces a world, which cells a layer draws, and how the camera is
 * held at the map's edges.
 */
package lc;

import static org.junit.Assert.*;

import org.junit.Test;

import lc.block.Block;
import lc.game.Game;
import lc.game.GameScreen;
import lc.game.world.World;
import lc.game.world.generator.GenerateCave;
import lc.game.world.generator.Generator;

import ru.welnorix.tiledMap.TiledCell;

public class WorldTest {

    @Test
    public void gameStartsWithThePlayerStandingOnTheSpawnPoint() {
        GameScreen screen = Headless.start();
        Headless.frames(screen, 10);
        // The spawn is column 1000 at its surface height. The player stands one cell above it, so
        // with 16-px cells it is at x 16000 and y (height + 1) * 16.
        int[] spawn = {1000, screen.game.world.generator.heightPoint[1000]};
        assertEquals(spawn[0] * 16, screen.game.player.getX(), 0);
        assertEquals((spawn[1] + 1) * 16, screen.game.player.getY(), 0);
    }

    @Test
    public void generatedWorldHasGrassOnDirtTreesAndCarvedCaves() {
        World world = Headless.start().game.world;
        Generator gen = world.generator;
        int grass = 0, dirt = 0, trunks = 0;
        for (int i = 0; i < world.width; i++) {
            Block top = (Block) world.ground.getCell(i, gen.heightPoint[i]);
            Block below = (Block) world.ground.getCell(i, gen.heightPoint[i] - 1);
            Block above = (Block) world.foreground.getCell(i, gen.heightPoint[i] + 1);
            grass += top != null && top.name.equals("grass") ? 1 : 0;
            dirt += below != null && below.name.equals("dirst") ? 1 : 0;
            trunks += above != null && above.name.equals("tree_oak") ? 1 : 0;
            // Across all columns, more than 1900 must have grass on top with dirt under it, more
            // than 50 must have a trunk above, and the cell above the surface is never ground.
            assertNull(world.ground.getCell(i, gen.heightPoint[i] + 1));
        }
        assertTrue(grass > 1900 && dirt > 1900 && trunks > 50);
        assertTrue(gen.genCave.length >= 25 && gen.genCave.length < 75);
        // Each cave clears cells around its middle, so its centre cell must be empty.
        for (GenerateCave cave : gen.genCave)
            assertNull(world.ground.getCell(cave.x + cave.w / 2, cave.y + cave.h / 2));
    }

    @Test
    public void sameKeyGivesTheSameWorldAndKeyZeroStoresARandomOne() {
        World a = Headless.start().game.world, b = Headless.start().game.world;
        for (int i = 0; i < a.width; i++)
            for (int j = 0; j < a.height; j++) {
                assertEquals(name(a.ground.getCell(i, j)), name(b.ground.getCell(i, j)));
                assertEquals(name(a.foreground.getCell(i, j)), name(b.foreground.getCell(i, j)));
            }
        b.keyGenerate = 0;
        Generator.generate(b);
        // Key 0 makes the generator pick and store a non-zero key, and generating again with that
        // key must repeat the heights.
        assertNotEquals(0, b.keyGenerate);
        int[] heights = b.generator.heightPoint;
        Generator.generate(b);
        assertArrayEquals(heights, b.generator.heightPoint);
    }

    private static String name(TiledCell cell) {
        return cell == null ? null : ((Block) cell).name;
    }

    @Test
    public void layersDrawOnlyCellsInViewAndKeepOutsideTheMapEmpty() {
        GameScreen screen = Headless.start();
        Headless.frames(screen, 1);
        Game game = screen.game;
        World world = game.world;
        int[] drawn = {0};
        // A block that counts calls to update; the test takes each call as one draw.
        Block counted = new Block(Block.blocks.get("grass").region) {
            @Override
            public void update() {
                drawn[0]++;
            }
        };
        int x = (int) game.player.getX() / 16, y = (int) game.player.getY() / 16;
        world.ground.setCell(counted, x, y + 5);
        // Only the cell five above the player must be drawn. x + 30 lies 480 px away, outside the
        // view, and columns -1 and world.width are outside the map, so setCell drops them and
        // getCell gives null.
        world.ground.setCell(counted, x + 30, y);
        world.ground.setCell(counted, -1, y);
        world.ground.setCell(counted, world.width, y);
        world.camera.getBatch().begin();
        world.ground.draw(world.camera);
        world.camera.getBatch().end();
        assertEquals(1, drawn[0]);
        assertNull(world.ground.getCell(-1, y));
        assertNull(world.ground.getCell(world.width, y));

        // The foreground tints the cell above the player to 0.7 alpha but leaves x + 3 on the
        // player's row fully opaque.
        assertEquals(0.7f, world.foreground.getDrawCellColor(x, y + 1).a, 0);
        assertEquals(1f, world.foreground.getDrawCellColor(x + 3, y).a, 0);
    }

    @Test
    public void cameraStaysInsideTheMapAtItsEdges() {
        GameScreen screen = Headless.start();
        World world = screen.game.world;
        int[] h = world.generator.heightPoint;
        screen.game.player.setPosition(0, (h[0] + 1) * 16);
        Headless.frames(screen, 2);
        // With the player at the first or last column, the camera's left edge must be 0 and its
        // right edge the map's width in pixels.
        assertEquals(0, world.camera.getX(), 0);
        screen.game.player.setPosition(world.width * 16 - 16, (h[world.width - 1] + 1) * 16);
        Headless.frames(screen, 2);
        assertEquals(world.width * 16, world.camera.getX() + world.camera.getWidth(), 0);
    }
}
