/*
 * Opens a two-entry menu through MenuManager with second argument 0. The entries take their labels
 * from Strings2 and are built with the ints 14 and 15.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OpenItemMenuAction implements Action2 {

    static {
        CalraRel.classLoaded("bhj");
    }

    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Strings2.label1, 14));
        items.addElement(new MenuItem2(Strings2.label2, 15));
        MenuManager.getInstance().open(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhj");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
