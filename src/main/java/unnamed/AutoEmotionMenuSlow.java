/*
 * Builds the menu for the slow auto-emotion loop: one toggle item and the shared back item. It
 * reads SlowAutoTask.running to offer a start task when idle and a stop task when running, and
 * uses the same title as the fast menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuSlow implements Command3
{
    static {
        CalraRel.classLoaded("bzx");
    }
    
    @Override
    public final void execute2() {
        final Vector<MenuItem3> vector = new Vector<MenuItem3>();
        if (!SlowAutoTask.running) {
            vector.addElement(new MenuItem3("Bật", new SlowAutoTask(true)));
        }
        else {
            vector.addElement(new MenuItem3("Tắt", new SlowAutoTask(false)));
        }
        vector.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", vector);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzx");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
