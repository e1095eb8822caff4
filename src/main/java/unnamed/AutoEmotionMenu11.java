/*
 * Builds a menu titled for auto emotions. It has one toggle entry for AutoEmotionTicker, labelled
 * to turn it on while its running flag is clear and off while it is set, followed by the shared
 * back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenu11 implements Command3 {
    static {
        CalraRel.classLoaded("rb");
    }

    public final void execute2() {
        Vector items = new Vector();
        if (!AutoEmotionTicker.running)
            items.addElement(new MenuItem3("Bật", new AutoEmotionTicker(true)));
        else
            items.addElement(new MenuItem3("Tắt", new AutoEmotionTicker(false)));
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
