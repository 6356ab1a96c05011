/*
 * Tracks the tile under the mouse and turns held mouse buttons into breaking and placing blocks.
 * inputMouse sets the crashed or betBlock flag. update snaps the cursor to the tile grid and
 * cancels work when the tile is more than 80 units from the player's head; otherwise it advances
 * breaking, placing, or both. Breaking runs on the wall clock: it lasts density times 1000 ms,
 * split evenly over the crack frames, which render draws over the target tile.
 */
package lc.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

import lc.block.Block;
import lc.game.world.World;
import lc.game.world.object.WorldObject;

import ru.welnorix.WCamera;

public class CursorWorld extends WorldObject {

    public boolean betBlock;

    public Color colorCursor;
    /**
     * Tile indices (not pixels) of the placement target.
     */
    int xBet, yBet;
    Game game;

    public boolean crashed;
    /**
     * Tile indices of the block being broken; moving to another tile restarts the timer.
     */
    int xCrash, yCrash;

    public Sprite spriteCrashBlock;
    public TextureRegion[] regionCrashBlock;

    /**
     * True only while a timer is running on an existing block.
     */
    private boolean isBlockCrashed = false;
    private long timeBeginCrashed;
    private long timeBeginTextureCrashed;
    private long timeLenghtCrashed;
    private long timePerTextureCrashed;
    private int idTextureCrashed = 0;


    public CursorWorld(World world, Game game) {
        this.game = game;
        init(world, TypeObject.STATIC);
        TextureRegion reg[][] = TextureRegion.split(new Texture(Gdx.files.internal("res/texture/crashBlock.png")), 20, 20);
        // Frames are copied row by row into an array sized to one row, so the sheet is expected to
        // hold a single row of 20x20 frames.
        regionCrashBlock = new TextureRegion[reg[0].length];
        int id = 0;
        for (int i = 0; i < reg.length; i++)
            for (int j = 0; j < reg[i].length; j++)
                regionCrashBlock[id++] = reg[i][j];
        spriteCrashBlock = new Sprite(regionCrashBlock[0]);
        // The 20-pixel frames are scaled down to the 16-pixel block size.
        spriteCrashBlock.setSize(Block.SIZE, Block.SIZE);

        Sprite s = new Sprite(new Texture(Gdx.files.internal("res/texture/cursorWorld.png")));
        s.setSize(Block.SIZE, Block.SIZE);
        colorCursor = Color.BLUE;
        setSprite(s);
        setColor(colorCursor);
        crashed = false;
    }

    public void render(WCamera cam) {
        if (crashed) {
            if (isBlockCrashed) {
                spriteCrashBlock.setPosition(xCrash * Block.SIZE, yCrash * Block.SIZE);
                spriteCrashBlock.draw(cam.getBatch());
            }
        }
        draw(cam);
        updateObject();
    }


    @Override
    public void update() {
        // Truncating division maps world coordinates to tiles: mouse x 37.5 gives tile 2 and a
        // cursor at x 32.
        int xID = (int) (world.camera.getMouseX() / Block.SIZE);
        int yID = (int) (world.camera.getMouseY() / Block.SIZE);
        setX(xID * Block.SIZE);
        setY(yID * Block.SIZE);

        // Distance is measured from the top of the player (y plus height); 80 units is five
        // 16-pixel tiles.
        Vector2 posP = new Vector2(game.player.getX(), game.player.getY() + game.player.getHeight());
        Vector2 posC = new Vector2(getX(), getY());
        if (posP.dst(posC) > 80) {
            setColor(Color.RED);
            resetCrash();
            return;
        }
        setColor(colorCursor);

        if (crashed) {
            updateCrashed(xID, yID);
        }

        if (betBlock) {
            updateBetBlock(xID, yID);
        }

    }

    public void updateBetBlock(int xID, int yID) {
        // Placing is skipped while collisionObj reports the cursor touching the player.
        if (collisionObj(game.player))
            return;

        if (xID != xBet || yID != yBet) {
            xBet = xID;
            yBet = yID;
        }
        Block newB = null;
        // The selected bar item's keyBlock picks the block; an empty cell or a key with no block
        // leaves newB null.
        if(!game.inv.getCurrentCellBar().isEmptily())
            newB = Block.blocks.get(game.inv.getCurrentCellBar().stack.item.keyBlock);
        if (newB == null) return;
        Block b = world.getBlock(xBet, yBet);
        // Only an empty tile takes a block, and one item is removed from the bar first. While the
        // button is held, each empty tile the cursor passes over gets filled.
        if (b == null) {
            game.inv.bar.removeBar(1);
            newB.bet(xBet, yBet);
        }
    }

    public void updateCrashed(int xID, int yID) {
        // Moving to another tile drops the progress on the previous one.
        if (xID != xCrash || yID != yCrash) {
            xCrash = xID;
            yCrash = yID;
            resetCrash();
        }

        if (isBlockCrashed) {
            // For grass, 0.6 density gives 600 ms. With n frames each lasts 600/n ms, using long
            // division, so 600 over 7 frames gives 85 ms per frame.
            if (System.currentTimeMillis() - timeBeginCrashed > timeLenghtCrashed) {
                Block b = world.getBlock(xCrash, yCrash);
                b.crash(xCrash, yCrash);
                resetCrash();
            }
            if (System.currentTimeMillis() - timeBeginTextureCrashed > timePerTextureCrashed) {
                timeBeginTextureCrashed = System.currentTimeMillis();
                idTextureCrashed++;
            }
            // The frame index stops at the last frame when frames advance faster than the total
            // time allows.
            if (idTextureCrashed >= regionCrashBlock.length) {
                idTextureCrashed = regionCrashBlock.length - 1;
            }
            spriteCrashBlock.setRegion(regionCrashBlock[idTextureCrashed]);
        } else {
            // The timer starts only when the tile holds a block, so pointing at an empty tile
            // never counts down.
            Block b = world.getBlock(xCrash, yCrash);
            if (b != null) {
                isBlockCrashed = true;
                timeBeginCrashed = System.currentTimeMillis();
                timeBeginTextureCrashed = System.currentTimeMillis();
                timeLenghtCrashed = Math.round(b.density * 1000.0f);
                timePerTextureCrashed = Math.round(timeLenghtCrashed / regionCrashBlock.length);
                idTextureCrashed = 0;
            } else {
                resetCrash();
            }
        }
    }

    private void resetCrash() {
        isBlockCrashed = false;
        timeLenghtCrashed = 0;
        spriteCrashBlock.setRegion(regionCrashBlock[0]);
    }

    /**
     * libGDX button 0 is left (break) and 1 is right (place). Releasing left also clears any
     * progress; releasing right only clears the flag.
     */
    public void inputMouse(int b, boolean flag) {
        if (b == 0) {
            int xID = (int) (world.camera.getMouseX() / Block.SIZE);
            int yID = (int) (world.camera.getMouseY() / Block.SIZE);
            xCrash = xID;
            yCrash = yID;
            crashed = flag;
            if (!flag)
                resetCrash();
        } else
        if (b == 1) {
            int xID = (int) (world.camera.getMouseX() / Block.SIZE);
            int yID = (int) (world.camera.getMouseY() / Block.SIZE);
            xBet = xID;
            yBet = yID;
            betBlock = flag;
        }
    }
}
