package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * A single frame rectangle within a sprite sheet tile.
 * Stores the source rectangle so that the frame can be extracted
 * from its tile image.
 */
public final class SpriteFrame6 {

    static {
        CalraRel.classLoaded("cie");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cie");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Not read by draw.
     */
    public short id;

    /** Tile index used to look up the source image via ItemLookup. */
    public short tileIndex;

    /** Source X offset in the tile image, before scaling. */
    public short srcX;

    /** Source Y offset in the tile image, before scaling. */
    public short srcY;

    /** Frame width, before scaling. */
    public short frameWidth;

    /** Frame height, before scaling. */
    public short frameHeight;

    /**
     * Draws this frame at the given screen coordinates, extracting the region
     * from the tile's image scaled by ActionDispatcher.scale.
     *
     * @param g      the Graphics context to draw onto
     * @param screenX the destination X coordinate
     * @param screenY the destination Y coordinate
     * @param anchor  the drawRegion anchor flags
     */
    public void draw(Graphics g, int screenX, int screenY, int anchor) {
        // Source values are unscaled and multiplied by ActionDispatcher.scale to match the tile
        // image. At scale 2, srcX 10 and width 16 read 32 pixels starting at x 20.
        Image tileImage = Catalog2.getTile((int)this.tileIndex).image;
        // Transform 0 is Sprite.TRANS_NONE, so the region is drawn unrotated and unmirrored. The
        // short fields are widened to int before multiplying.
        g.drawRegion(tileImage,
                this.srcX * ButtonScreen.scale,
                this.srcY * ButtonScreen.scale,
                this.frameWidth * ButtonScreen.scale,
                this.frameHeight * ButtonScreen.scale,
                0,
                screenX, screenY, anchor);
    }
}
