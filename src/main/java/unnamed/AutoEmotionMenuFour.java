/*
 * Opens the "Auto Cảm Xúc" menu with the shared back item and one toggle for the
 * AutoActionThread13 loop. The toggle is chosen from the running flag when the menu opens: "Bật"
 * wraps an enabled instance that starts the loop, and "Tắt" wraps a disabled one that stops it.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuFour implements Action {
    static {
        CalraRel.classLoaded("sw");
    }

    public final void execute() {
        Vector items = new Vector();
        if (!AutoActionThread13.running) {
            items.addElement(new MenuItem("Bật", new AutoActionThread13(true)));
        } else {
            items.addElement(new MenuItem("Tắt", new AutoActionThread13(false)));
        }

        items.addElement(main.game.backItem);
        main.game.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
