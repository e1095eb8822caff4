/*
 * Builds a two-entry menu for PeriodicTaskSlot11. The first entry starts the task when its shared
 * running flag is off, or stops it when the flag is on. The second entry is the navigator's shared
 * back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoRefreshMenu
implements Command3 {
    static {
        CalraRel.classLoaded("bja");
    }

    AutoRefreshMenu() {
    }

    public final void execute2() {
        Vector vector = new Vector();
        if (!PeriodicTaskSlot11.running) {
            vector.addElement(new MenuItem3("B\u1eadt", new PeriodicTaskSlot11(true)));
        } else {
            vector.addElement(new MenuItem3("T\u1eaft", new PeriodicTaskSlot11(false)));
        }
        vector.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bja");
    }

    public static void staticSuperCleaningRoutine() {}
}
