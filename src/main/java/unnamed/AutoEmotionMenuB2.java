/*
 * Builds and shows the two-entry "Auto Cảm Xúc" menu: one toggle entry picked from the shared
 * PeriodicTicker.running flag, followed by the navigator's shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/* Auto Cảm Xúc menu action */
final class AutoEmotionMenuB2 implements Command3 {

    public final void execute2() {
        Vector vector = new Vector();
        // The label and the ticker flag are chosen together, so "Bật" carries a ticker built with
        // true and "Tắt" one built with false.
        if (!PeriodicTicker.running) {
            vector.addElement(new MenuItem3("Bật", new PeriodicTicker(true)));
        } else {
            vector.addElement(new MenuItem3("Tắt", new PeriodicTicker(false)));
        }
        vector.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byx");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byx");
    }
}
