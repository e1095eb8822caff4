/*
 * Opens an options menu with one toggle entry and the shared back button. The toggle starts the
 * worker when ToggleWorker.running is clear and stops it when the flag is set.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class OptionsMenuTask2 implements Command3 {

    static {
        CalraRel.classLoaded("czm");
    }

    public final void execute2() {
        Vector items = new Vector();
        if (!ToggleWorker.running) {
            // Label index 5 pairs with ToggleWorker(true), and index 6 with ToggleWorker(false).
            items.addElement(new MenuItem3(Texts.toggleLabels[5], new ToggleWorker(true)));
        }
        else {
            items.addElement(new MenuItem3(Texts.toggleLabels[6], new ToggleWorker(false)));
        }

        items.addElement(Navigator.backButton);
        Navigator.openMenu(Texts.strings[1][0], items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czm");
    }

    public static void staticSuperCleaningRoutine() {}
}
