package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/* Auto Cảm Xúc menu action */
final class AutoEmotionMenuB2 implements Action4 {

    /**
     * Same toggle as AutoEmotionMenuA2, but it starts and stops AutoRefreshTask3 using that
     * class's own running flag.
     */
    public final void execute() {
        Vector vector = new Vector();
        if (!AutoRefreshTask3.running) {
            vector.addElement(new MenuItem3("Bật", new AutoRefreshTask3(true)));
        } else {
            vector.addElement(new MenuItem3("Tắt", new AutoRefreshTask3(false)));
        }
        vector.addElement(main.canvas.backItem);
        main.canvas.showMenu("Auto Cảm Xúc", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byx");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byx");
    }
}
