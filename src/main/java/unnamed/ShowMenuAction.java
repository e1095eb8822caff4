/*
 * Shows a two-entry menu through MenuManager with 0 as the second argument; the given item comes
 * first and a reset entry second, and choosing reset runs OpenPromptAction's confirmation.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowMenuAction implements Action2 {
    private final MenuItem2 menuItem;

    static {
        CalraRel.classLoaded("bnm");
    }

    ShowMenuAction(MenuItem2 menuItem) {
        this.menuItem = menuItem;
    }

    public final void run() {
        // A new vector is built on each run, so entries do not pile up across repeated runs.
        Vector items = new Vector();
        items.addElement(this.menuItem);
        items.addElement(new MenuItem2(Strings2.resetLabel, new OpenPromptAction()));
        MenuManager.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
