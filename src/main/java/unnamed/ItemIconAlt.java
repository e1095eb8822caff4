/*
 * A MenuItem3 of kind 17 that paints itself as the catalog icon whose id it reads from the
 * ScrollText2 passed to its constructor.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemIconAlt extends MenuItem3 {

    private final ScrollText2 icon;

    ItemIconAlt(String text, int id, ScrollText2 icon) {
        super(text, 17, id);
        this.icon = icon;
    }

    public final void paint(Graphics g, int x, int y) {
        // iconId is read on every paint, so a change to it shows on the next repaint.
        Catalog2.drawIcon(g, icon.iconId, x, y, 3);
    }

    static {
        CalraRel.classLoaded("cyg");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
