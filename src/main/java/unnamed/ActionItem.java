/*
 * A menu item that carries an Action and paints an icon from ListMenu2.sheet, chosen by the id
 * given at construction.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ActionItem
extends MenuItem {
    private final int actionId2;

    ActionItem(String label, Action action, int actionId) {
        super(label, action);
        this.actionId2 = actionId;
    }

    @Override
    public final void paint(Graphics g, int x, int y) {
        // Draws only the icon at the given position, using drawIcon's fixed arguments 0 and 3.
        ListMenu2.sheet.drawIcon(this.actionId2, x, y, 0, 3, g);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zw");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zw");
    }
}
