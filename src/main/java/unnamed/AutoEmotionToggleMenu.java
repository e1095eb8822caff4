/*
 * Builds a menu titled for auto emotions. It has one toggle entry for AutoAttackTicker, labelled
 * to turn it on while its running flag is clear and off while it is set, followed by the shared
 * back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionToggleMenu implements Command3 {
    static {
        CalraRel.classLoaded("rf");
    }

    public final void execute2() {
        Vector items = new Vector();
        if (!AutoAttackTicker.running)
            items.addElement(new MenuItem3("Bật", new AutoAttackTicker(true)));
        else
            items.addElement(new MenuItem3("Tắt", new AutoAttackTicker(false)));
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
