/*
 * Holds a sprite's frame list and layout fields, and draws one frame through Catalog2. When single
 * is set, each frames entry is drawn as a whole image. Otherwise the entry indexes
 * Catalog2.sprites, and that entry's source rectangle is cut from an image sheet.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrameSet {
    public short anchor = -1;
    public byte[] tileData;
    public boolean single = false;
    public byte scale = 1;
    public short[] offset = new short[2];
    public String name;
    public short[] frames;
    public short width;
    public short height;
    public String label;
    public short originX;
    public short originY;
    public short startFrame;

    static {
        CalraRel.classLoaded("ctr");
    }

    /**
     * frame indexes frames, so it must lie in 0..frames.length-1. The anchor parameter is passed
     * on, and the anchor field is not used here.
     */
    public final void draw(Graphics gc, int frame, int x, int y, int anchor) {
        if (this.single) {
            Catalog2.drawImage(gc, this.frames[frame], x, y, anchor);
            return;
        }
        SpriteFrame3 def = Catalog2.sprites[this.frames[frame]];
        Catalog2.drawSpriteFrame(gc, def.imageIndex, def.srcX, def.srcY, def.srcWidth, def.srcHeight, x, y, anchor);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ctr");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
