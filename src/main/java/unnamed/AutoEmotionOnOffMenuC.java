/*
 * Builds a two-entry menu for AutoActionThread11: while its running flag is false the first entry
 * runs one built with true, otherwise one built with false, and the screen's shared back item
 * always follows.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionOnOffMenuC implements Action {

    static {
        CalraRel.classLoaded("rz");
    }

    public final void execute() {
        Vector menu = new Vector();
        if (!AutoActionThread11.running)
            menu.addElement(new MenuItem("Bật", new AutoActionThread11(true)));
        else
            menu.addElement(new MenuItem("Tắt", new AutoActionThread11(false)));
        menu.addElement(main.screen.backItem);
        main.screen.showMenu("Auto Cảm Xúc", menu);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
