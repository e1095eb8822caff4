/*
 * Builds the toggle menu for FastRefresher. It offers a start entry while FastRefresher.running is
 * false and a stop entry while it is true. The shared back item follows, and the menu is shown
 * through main.game.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class FastRefreshMenu
implements Action2 {
    static {
        CalraRel.classLoaded("biq");
    }

    FastRefreshMenu() {
    }

    public final void perform() {
        Vector vector = new Vector();
        if (!FastRefresher.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new FastRefresher(true)));
        } else {
            vector.addElement(new MenuItem2("T\u1eaft", new FastRefresher(false)));
        }
        vector.addElement(main.game.backItem);
        main.game.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biq");
    }

    public static void staticSuperCleaningRoutine() {}
}
