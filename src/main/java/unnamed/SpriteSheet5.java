/*
 * Treats one image as a grid of equal cells. Frames are stacked top to bottom in the first column,
 * with frameCount derived from the image height alone. The tile methods pick both a column and a
 * row, and range-check only the column, against frameCount.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

public final class SpriteSheet5 {
    public int frameWidth;
    public int frameHeight;
    public int frameCount;
    public Image image;

    static {
        CalraRel.classLoaded("xo");
    }

    public SpriteSheet5(Image img, int fw, int fh) {
        this.image = img;
        this.frameWidth = fw;
        this.frameHeight = fh;
        // Integer division drops a partial last row: a 100-pixel-high image with fh 32 gives 3
        // frames.
        this.frameCount = img.getHeight() / fh;
    }

    public static SpriteSheet5 load(String path, int fw, int fh) {
        return new SpriteSheet5(ResourcePack.getImage(path), fw, fh);
    }

    public final void drawFrame(int frame, int x, int y, int transform, int anchor, Graphics g) {
        // Negative or too-large frame numbers draw nothing.
        if ((frame >= 0) && (frame < this.frameCount)) {
            // Frame 2 with frameHeight 32 is read from the strip starting at x 0, y 64.
            g.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, anchor);
        }
    }

    public final void drawFrameSimple(int frame, int x, int y, int transform, Graphics g) {
        // Has no range check and uses anchor 0, so callers must pass a frame inside the image.
        g.drawRegion(this.image, 0, frame * this.frameHeight, this.frameWidth, this.frameHeight, transform, x, y, 0);
    }

    public final void drawTile(int col, int row, int x, int y, Graphics g) {
        if ((col >= 0) && (col < this.frameCount)) {
            // Tile (2, 1) with 16 by 16 cells is read from (32, 16); row is not checked, so it
            // must lie inside the image.
            g.drawRegion(this.image, col * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, 0);
        }
    }

    public final void drawTileIndexed(int col, int row, int x, int y, int anchor, Graphics g) {
        if ((col >= 0) && (col < this.frameCount)) {
            g.drawRegion(this.image, col * this.frameWidth, row * this.frameHeight, this.frameWidth, this.frameHeight, 0, x, y, anchor);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xo");
    }

    public static void staticSuperCleaningRoutine() {}
}
