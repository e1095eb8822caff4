package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionToggleMenu implements Action {
    static {
        CalraRel.classLoaded("rf");
    }

    /**
     * Offers one toggle entry chosen from AutoAttackTicker.running, then the shared back item. The
     * entry's ticker starts or stops that loop.
     */
    public final void execute() {
        Vector items = new Vector();
        if (!AutoAttackTicker.running)
            items.addElement(new MenuItem("Bật", new AutoAttackTicker(true)));
        else
            items.addElement(new MenuItem("Tắt", new AutoAttackTicker(false)));
        items.addElement(main.gameScreen.backItem);
        main.gameScreen.showMenu("Auto Cảm Xúc", items);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
