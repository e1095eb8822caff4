/*
 * Creates a menu item that passes 12 to its parent and draws the fixed icon 62 at the given
 * position in place of text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconItem extends MenuItem2 {
    static {
        CalraRel.classLoaded("bir");
    }

    IconItem(String s) {
        super(s, 12);
    }

    public final void draw(Graphics graphics, int n, int n2) {
        Assets.drawIcon(graphics, 62, n, n2, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bir");
    }

    public static void staticSuperCleaningRoutine() {}
}
