/*
 * Builds and shows the two-entry "Auto Cảm Xúc" menu: one toggle entry picked from the shared
 * AutoEmotionTask.running flag, followed by the navigator's shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/* Auto Cảm Xúc menu action */
final class AutoEmotionMenuA2 implements Command3 {

    public final void execute2() {
        Vector vector = new Vector();
        // The label and the task flag are chosen together, so "Bật" carries a task built with true
        // and "Tắt" one built with false.
        if (!AutoEmotionTask.running) {
            vector.addElement(new MenuItem3("Bật", new AutoEmotionTask(true)));
        } else {
            vector.addElement(new MenuItem3("Tắt", new AutoEmotionTask(false)));
        }
        vector.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byt");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byt");
    }
}
