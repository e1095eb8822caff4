/*
 * Builds a two-entry list from the two Constants menu texts, tagged 14 and 15. It shows the list
 * through the shared MenuManager3 with 0 as the second argument.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Shows a menu with two entries.
 */
final class TwoCommandMenu implements Action4 {

    static {
        CalraRel.classLoaded("byk");
    }

    @Override
    public final void run() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem3(Constants.firstMenuText, 14));
        vector.addElement(new MenuItem3(Constants.secondMenuText, 15));
        MenuManager3.getInstance().show(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byk");
    }

    public static void staticSuperCleaningRoutine() {}
}
