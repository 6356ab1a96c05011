/*
 * Checks the player's walking, animation frames, jumping and falling in the flat test world, and
 * how the background clouds drift.
 */
package lc;

import static org.junit.Assert.*;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.g2d.Sprite;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import lc.block.Block;
import lc.game.GameScreen;
import lc.game.background.Background;
import lc.game.background.Clound;
import lc.player.Player;

public class PlayerTest {

    @Test
    public void walksUntilADirtWallScrollingTheCloudsAndFacesLeftWhenWalkingLeft() {
        GameScreen screen = Headless.startFlat();
        Player player = screen.game.player;
        int x = (int) player.getX() / 16, y = (int) player.getY() / 16;
        // The dirt wall is at column x + 3, so walking right must stop with the player at x (x +
        // 2) * 16.
        Block.blocks.get("dirst").bet(x + 3, y);
        Clound cloud = screen.background.clounds[0];
        cloud.sprite.setX(400);

        Headless.input.keys.add(Keys.D);
        Headless.frames(screen, 20);
        assertEquals((x + 2) * 16, player.getX(), 0);
        // The cloud is expected 32 / 4 = 8 px left of where it started, a quarter of the 32 px
        // walked.
        assertEquals(400 - 32 / 4, cloud.sprite.getX(), 0);
        assertFalse(player.sprite.isFlipX());

        Headless.input.keys.clear();
        Headless.input.keys.add(Keys.A);
        Headless.frames(screen, 2);
        // Two frames of walking left move 8 px, 4 px a frame, and flip the sprite.
        assertEquals((x + 2) * 16 - 8, player.getX(), 0);
        assertTrue(player.sprite.isFlipX());
    }

    @Test
    public void walkingPlaysTheStepFramesAndStandingTheStandingFrame() throws InterruptedException {
        GameScreen screen = Headless.startFlat();
        Sprite sprite = screen.game.player.sprite;
        Set<Integer> frames = new HashSet<>();
        Headless.input.keys.add(Keys.D);
        for (int i = 0; i < 12; i++, Thread.sleep(30)) {
            Headless.frames(screen, 1);
            // Walking frames come from region row 30, 20 px apart. Over 12 frames 30 ms apart all
            // three of the first columns show, and standing returns to row 0.
            assertEquals(30, sprite.getRegionY());
            frames.add(sprite.getRegionX() / 20);
        }
        assertEquals(Set.of(0, 1, 2), frames);
        Headless.input.keys.clear();
        Headless.frames(screen, 1);
        assertEquals(0, sprite.getRegionY());
    }

    @Test
    public void jumpRisesTwoToThreeCellsOnlyFromTheGroundAndLands() {
        GameScreen screen = Headless.startFlat();
        Player player = screen.game.player;
        float ground = player.getY();
        Headless.input.keys.add(Keys.SPACE);
        float top = ground;
        for (int i = 0; i < 40; i++) {
            Headless.frames(screen, 1);
            top = Math.max(top, player.getY());
        }
        // With space held through the jump, the peak must be 32 to 48 px up, two to three 16-px
        // cells; a 42-pixel rise falls inside that range.
        assertTrue(top >= ground + 32 && top <= ground + 48);
        Headless.input.keys.clear();
        Headless.frames(screen, 40);
        assertEquals(ground, player.getY(), 0);
        assertFalse(player.isJump);

        // Lifted 100 px, the player is in the air, so space starts no jump and the next frame
        // already falls.
        player.setY(ground + 100);
        Headless.input.keys.add(Keys.SPACE);
        Headless.frames(screen, 1);
        assertTrue(player.getY() < ground + 100);
    }

    @Test
    public void gravityLandsAFastFallOnTheGroundAndSStopsThere() {
        GameScreen screen = Headless.startFlat();
        Player player = screen.game.player;
        float ground = player.getY();
        player.setPosition(player.getX() + 8, ground + 300);
        // Even a fall from 300 px must end exactly at the ground height, and holding S afterwards
        // must not sink the player below it.
        Headless.frames(screen, 30);
        assertEquals(ground, player.getY(), 0);
        Headless.input.keys.add(Keys.S);
        Headless.frames(screen, 5);
        assertEquals(ground, player.getY(), 0);
    }

    @Test
    public void cloudsDriftAndAreRebuiltOffAnEdgeWhenTheyLeaveTheView() {
        Background background = Headless.start().background;
        background.camera.getBatch().begin();
        Clound cloud = background.clounds[0];
        cloud.sprite.setX(300);
        cloud.render(background.camera);
        // One render moves a cloud by its speedX. Once it is wholly past the left edge, it is
        // replaced by a new sprite placed just off one edge of the 800-px view.
        assertEquals(300 + cloud.speedX, cloud.sprite.getX(), 0.001f);

        Sprite old = cloud.sprite;
        cloud.sprite.setX(-old.getWidth() - 1);
        cloud.render(background.camera);
        assertNotSame(old, cloud.sprite);
        float x = cloud.sprite.getX();
        assertTrue(x == -cloud.sprite.getWidth() || x == 800 + cloud.sprite.getWidth());
    }
}
