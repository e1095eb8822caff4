package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 40 and refreshes the screen.
 */
final class byj implements Action4 {

    static {
        CalraRel.classLoaded("byj");
    }

    @Override
    public final void run() {
        // The screen is refreshed after every type 40 match. An empty item list leaves state and
        // screen untouched.
        for (int i = 0; i < main.game.player.items.size(); i++) {
            if (ItemLookup.get(((ItemSlot) main.game.player.items.elementAt(i)).itemId).type == 40) {
                ActionDispatcher2.getInstance().setState(((ItemSlot) main.game.player.items.elementAt(i)).itemId, (byte) 0);
                main.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byj");
    }

    public static void staticSuperCleaningRoutine() {}
}
