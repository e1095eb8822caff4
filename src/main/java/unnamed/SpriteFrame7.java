/*
 * Public sprite frame record: a frame id that selects a Catalog2 sprite, plus public position,
 * size, hit offset, visibility and label fields.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class SpriteFrame7 {
    public short x;
    public short frameId;
    public boolean visible;
    public byte hitX;
    public byte hitY;
    public String label;
    public short width;
    public short height;

    static {
        CalraRel.classLoaded("cld");
    }

    public final void paint(Graphics graphics, int x, int y) {
        FrameImage sprite;
        // Catalog2 marks a missing sprite with index -1, and nothing is drawn for it.
        if((sprite = Catalog2.getSprite(this.frameId)).index != -1) {
            // Draws the whole sprite image with no transform (0) and the centered anchor 3, so x
            // and y are the sprite's center.
            graphics.drawRegion(sprite.image, 0, 0, sprite.width, sprite.height, 0, x, y,
               3);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cld");
    }

    public static void staticSuperCleaningRoutine() {}
}
