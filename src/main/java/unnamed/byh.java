package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 50 and refreshes the screen.
 */
final class byh implements Action4 {

    static {
        CalraRel.classLoaded("byh");
    }

    @Override
    public final void run() {
        // Refreshes once per matching slot rather than once at the end. With no type 50 slot,
        // nothing is set or refreshed.
        for (int i = 0; i < main.game.player.items.size(); i++) {
            if (ItemLookup.get(((ItemSlot) main.game.player.items.elementAt(i)).itemId).type == 50) {
                ActionDispatcher2.getInstance().setState(((ItemSlot) main.game.player.items.elementAt(i)).itemId, (byte) 0);
                main.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byh");
    }

    public static void staticSuperCleaningRoutine() {}
}
