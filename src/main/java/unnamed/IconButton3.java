/*
 * Menu button built from a label and a number, which are passed to MenuItem3 together with the
 * fixed value 17; painting draws one frame of MenuBuilder7.iconSheet, offset one pixel right and
 * one pixel down.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconButton3 extends MenuItem3 {
    private final int iconIndex;

    static {
        CalraRel.classLoaded("buh");
    }

    IconButton3(final String s, final int n, final int iconIndex) {
        super(s, 17, n);
        this.iconIndex = iconIndex;
    }

    public final void paint(final Graphics graphics, final int n, final int n2) {
        MenuBuilder7.iconSheet.drawFrame(this.iconIndex, n + 1, n2 + 1, 0, 3, graphics);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("buh");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
