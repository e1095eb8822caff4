package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuAlt implements Action {
    static {
        CalraRel.classLoaded("rl");
    }

    /**
     * Offers one toggle entry chosen from Signal10Thread.enabled, then the shared back item.
     */
    public final void execute() {
        Vector items = new Vector();
        if (!Signal10Thread.enabled)
            items.addElement(new MenuItem("Bật", new Signal10Thread(true)));
        else
            items.addElement(new MenuItem("Tắt", new Signal10Thread(false)));
        items.addElement(main.gameScreen.backItem);
        main.gameScreen.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
