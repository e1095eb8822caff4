/*
 * A menu entry created from the given id and the fixed value 12 whose paint ignores any text and
 * draws only icon 62 from Catalog3 at the given position.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class IconMenuItem10 extends MenuItem {

    static {
        CalraRel.classLoaded("rq");
    }

    IconMenuItem10(String spriteId) {
        super(spriteId, 12);
    }

    public final void paint(Graphics g, int x, int y) {
        Catalog3.drawIcon(g, 62, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
