/*
 * A menu item tied to an Entity4 that paints that entity's icon through NetworkUtil.drawIcon.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ObjectIconItem
extends MenuItem {
    private final Entity4 target4;

    ObjectIconItem(String label, int id, Entity4 entity) {
        super(label, 18, id);
        this.target4 = entity;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        // iconId is read at every paint, so a changed entity icon appears on the next repaint.
        // entity must be non-null.
        NetworkUtil.drawIcon(g, this.target4.iconId, x, y, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zt");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zt");
    }
}
