/*
 * Builds a menu titled for auto emotions. It has one toggle entry for Signal10Thread, labelled to
 * turn it on while its static enabled flag is clear and off while it is set, followed by the
 * shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuAlt implements Command3 {
    static {
        CalraRel.classLoaded("rl");
    }

    public final void execute2() {
        Vector items = new Vector();
        if (!Signal10Thread.enabled)
            items.addElement(new MenuItem3("Bật", new Signal10Thread(true)));
        else
            items.addElement(new MenuItem3("Tắt", new Signal10Thread(false)));
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
