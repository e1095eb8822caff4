/*
 * A MenuItem3 of kind 19 that paints catalog sprite 0 as a frame, then the sprite whose id is
 * iconIds[index]. Each sprite is placed from the same base point plus its own first offsets scaled
 * by ButtonScreen.scale.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PairedIcon extends MenuItem3 {

    private final byte[] iconIds;
    private final int index;

    PairedIcon(String text, int id, byte[] iconIds, int index) {
        super(text, 19, id);
        this.iconIds = iconIds;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        SpriteObject guiFrame = (SpriteObject)Catalog2.find(0);
        // Example: at scale 2, a sprite with offsetY[0] of 3 is drawn at y + 21 + 20 + 6 = y + 47;
        // the term 20 * (scale - 1) adds 20 pixels for each scale step above 1.
        guiFrame.draw(g,
             x + 2 + guiFrame.offsetX[0] * ButtonScreen.scale,
             y + 21 + 20 * (ButtonScreen.scale - 1) + guiFrame.offsetY[0] * ButtonScreen.scale,
             0);
        // The constructor stores the iconIds array itself, so paint reads whatever entry index
        // holds at that moment.
        SpriteObject icon = (SpriteObject)Catalog2.find(iconIds[index]);
        icon.draw(g,
             x + 2 + icon.offsetX[0] * ButtonScreen.scale,
             y + 21 + 20 * (ButtonScreen.scale - 1) + icon.offsetY[0] * ButtonScreen.scale,
             0);
    }

    static {
        CalraRel.classLoaded("cye");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cye");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
