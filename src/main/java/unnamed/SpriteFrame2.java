/*
 * Data holder for a sprite frame; draw looks up the frame image by spriteId in Catalog3 and draws
 * the whole image centred on x, y.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame2 {
    public short sheetX;
    public short spriteId;
    public boolean flipped;
    public byte alignment;
    public byte layer;
    public String label;
    public short offsetX;
    public short offsetY;

    static {
        CalraRel.classLoaded("bdb");
    }

    public final void draw(Graphics graphics, int x, int y) {
        FrameImage image;
        // An index of -1 means there is no image and nothing is drawn; no field other than
        // spriteId affects draw.
        if ((image = Catalog3.getFrame(this.spriteId)).index != -1) {
            // The region starts at 0, 0 and spans the full width and height, with no transform;
            // anchor 3 centres it on x, y.
            graphics.drawRegion(image.image, 0, 0,
                image.width, image.height, 0, x, y, 3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdb");
    }

    public static void staticSuperCleaningRoutine() {}
}
