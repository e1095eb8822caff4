package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoRefreshMenu
implements Action2 {
    static {
        CalraRel.classLoaded("bja");
    }

    AutoRefreshMenu() {
    }

    /**
     * Offers one toggle. While no pulse refresher runs, the item starts one; otherwise it stops
     * it. The back item always comes last.
     */
    public final void perform() {
        Vector vector = new Vector();
        if (!PulseRefresher.running) {
            vector.addElement(new MenuItem2("B\u1eadt", new PulseRefresher(true)));
        } else {
            vector.addElement(new MenuItem2("T\u1eaft", new PulseRefresher(false)));
        }
        vector.addElement(main.game.backItem);
        main.game.showMenu("Auto C\u1ea3m X\u00fac", vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bja");
    }

    public static void staticSuperCleaningRoutine() {}
}
