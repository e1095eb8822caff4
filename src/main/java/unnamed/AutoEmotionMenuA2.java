package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/* Auto Cảm Xúc menu action */
final class AutoEmotionMenuA2 implements Action4 {

    /**
     * The single toggle depends on AutoRefreshTask2.running: "Bật" starts the task, "Tắt" stops
     * it. The shared back item follows.
     */
    public final void execute() {
        Vector vector = new Vector();
        if (!AutoRefreshTask2.running) {
            vector.addElement(new MenuItem3("Bật", new AutoRefreshTask2(true)));
        } else {
            vector.addElement(new MenuItem3("Tắt", new AutoRefreshTask2(false)));
        }
        vector.addElement(main.canvas.backItem);
        main.canvas.showMenu("Auto Cảm Xúc", vector);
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
