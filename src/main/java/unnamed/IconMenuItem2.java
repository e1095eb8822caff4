/*
 * Menu item built with kind 17 and a row. It paints one icon from the Board2 icon sheet, shifted
 * one pixel right and one down.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem2 extends MenuItem {
    private final int iconId;

    static {
        CalraRel.classLoaded("bdg");
    }

    IconMenuItem2(String label, int row, int iconId) {
        super(label, 17, row);
        this.iconId = iconId;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // The one-pixel offset sets this item apart from IconButton, which draws at exactly x, y.
        Board2.iconSheet.draw(this.iconId, x + 1, y + 1, 0, 3, graphics);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdg");
    }

    public static void staticSuperCleaningRoutine() {}
}
