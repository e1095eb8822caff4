/*
 * Wraps an image of frames stacked in a column at a fixed size and draws one region of it at a
 * time through Graphics.drawRegion. frameCount is the number of rows, image height divided by
 * frame height. The frame methods read column 0 at row frameIndex; the tile methods read column
 * tileX at row tileY.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet {

    public Image image;
    public int frameWidth;
    public int frameHeight;
    public int frameCount;

    static {
        CalraRel.classLoaded("bop");
    }

    public SpriteSheet(Image image, int frameWidth, int frameHeight) {
        this.image = image;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // Integer division drops a partial row: a 100-pixel-high image with 32-pixel frames gives
        // 3 frames. A frameHeight of 0 throws ArithmeticException.
        frameCount = image.getHeight() / frameHeight;
    }

    public static SpriteSheet load(String path, int frameWidth, int frameHeight) {
        return new SpriteSheet(ResourcePack2.loadImage(path), frameWidth, frameHeight);
    }

    public final void drawFrameAt(int frameIndex, int x, int y, int transform, Graphics g) {
        // This variant has no range check, and anchor 0 places (x, y) at the region's top-left.
        g.drawRegion(image, 0, frameIndex * frameHeight, frameWidth, frameHeight, transform, x, y, 0);
    }

    public final void drawFrame(int frameIndex, int x, int y, int transform, int anchor, Graphics g) {
        if (frameIndex < 0 || frameIndex >= frameCount) {
            return;
        }

        // Out-of-range indices, including negative ones, return silently instead of reaching
        // drawRegion.
        g.drawRegion(image, 0, frameIndex * frameHeight, frameWidth, frameHeight, transform, x, y, anchor);
    }

    public final void drawTile(int tileX, int tileY, int x, int y, Graphics g) {
        if (tileX < 0 || tileX >= frameCount) {
            return;
        }

        // The source is (tileX*frameWidth, tileY*frameHeight): tileX 2 and tileY 1 with 16x16
        // frames read from (32,16).
        g.drawRegion(image, tileX * frameWidth, tileY * frameHeight, frameWidth, frameHeight, 0, x, y, 0);
    }

    /**
     * Reads the same region as drawTile but places it with the caller's anchor.
     */
    public final void drawTileAt(int tileX, int tileY, int x, int y, int anchor, Graphics g) {
        if (tileX < 0 || tileX >= frameCount) {
            return;
        }

        g.drawRegion(image, tileX * frameWidth, tileY * frameHeight, frameWidth, frameHeight, 0, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bop");
    }

    public static void staticSuperCleaningRoutine() {}
}
