/*
 * Builds the menu for the fast auto-emotion loop: one toggle item followed by the shared back
 * item. The toggle reads FastAutoTask.running, so it offers a task that starts the loop when idle
 * and one that stops it when running.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenu implements Command3
{
    static {
        CalraRel.classLoaded("bzr");
    }
    
    @Override
    public final void execute2() {
        final Vector<MenuItem3> vector = new Vector<MenuItem3>();
        // Only one of the two toggle items is added, so the menu always holds exactly two entries.
        if (!FastAutoTask.running) {
            vector.addElement(new MenuItem3("Bật", new FastAutoTask(true)));
        }
        else {
            vector.addElement(new MenuItem3("Tắt", new FastAutoTask(false)));
        }
        vector.addElement(main.Navigator.backItem);
        main.Navigator.showMenu("Auto Cảm Xúc", vector);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzr");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
