/*
 * Builds a two-entry menu for the Signal7Thread loop: while the loop is not running the first
 * entry starts it, otherwise it stops it, and the screen's shared back item always follows.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionOnOffMenuB implements Action {

    static {
        CalraRel.classLoaded("rv");
    }

    public final void execute() {
        Vector menu = new Vector();
        if (!Signal7Thread.running)
            menu.addElement(new MenuItem("Bật", new Signal7Thread(true)));
        else
            menu.addElement(new MenuItem("Tắt", new Signal7Thread(false)));
        menu.addElement(main.screen.backItem);
        main.screen.showMenu("Auto Cảm Xúc", menu);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rv");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
