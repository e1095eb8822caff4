/*
 * Holds the data for one sprite frame: ids, flip flag, offsets, label and size. Only draw reads
 * it, and draw uses only frameId, which it looks up through Catalog2.frameFor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame9 {
    public short spriteId;
    public short frameId;
    public boolean flipped;
    public byte offsetX;
    public byte offsetY;
    public String label;
    public short width;
    public short height;

    public final void draw(Graphics graphics, int x, int y) {
        SpriteFrames frames;
        // A currentFrame of -1 means there is nothing to show, so the call draws nothing.
        if ((frames = Catalog2.frameFor(frameId)).currentFrame != -1) {
            // Draws the whole image from its corner with transform 0, no rotation or mirror,
            // centered on x and y by anchor 3.
            graphics.drawRegion(frames.image,
                    0, 0, frames.width, frames.height, 0,
                    x, y, 3);
        }
    }

    static {
        CalraRel.classLoaded("dap");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dap");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
