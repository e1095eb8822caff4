/*
 * Data record for a sprite placement, holding ids, flip, layer, alignment, label and offsets. draw
 * reads only frameId: it looks the frame up in Assets and, when the frame's frameIndex is not -1,
 * draws the whole image centred on the given point, since anchor 3 combines the horizontal and
 * vertical centre flags.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame4 {
    public short id;
    public short frameId;
    public boolean flipped;
    public byte layer;
    public byte align;
    public String label;
    public short offsetX;
    public short offsetY;

    static {
        CalraRel.classLoaded("buc");
    }

    public final void draw(final Graphics graphics, final int n, final int n2) {
        final ImageFrame frame;
        if ((frame = Assets.getFrame(this.frameId)).frameIndex != -1) {
            graphics.drawRegion(frame.image, 0, 0, frame.width, frame.height, 0, n, n2, 3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("buc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
