/*
 * Builds the toggle menu for SlowRefresher. The start entry appears while its running flag is
 * false, and the stop entry while it is true. The shared back item follows, and the menu is shown
 * through main.game.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SlowRefreshMenu
implements Action2 {
    static {
        CalraRel.classLoaded("biw");
    }

    SlowRefreshMenu() {
    }

    public final void perform() {
        Vector vector = new Vector();
        if (!SlowRefresher.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new SlowRefresher(true)));
        } else {
            vector.addElement(new MenuItem2("T\u1eaft", new SlowRefresher(false)));
        }
        vector.addElement(main.game.backItem);
        main.game.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("biw");
    }

    public static void staticSuperCleaningRoutine() {}
}
