package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 30 and refreshes the screen.
 */
final class byl implements Action4 {

    static {
        CalraRel.classLoaded("byl");
    }

    @Override
    public final void run() {
        // Each type 30 match sets its state and triggers its own refresh. With no matches, nothing
        // happens.
        for (int i = 0; i < main.game.player.items.size(); i++) {
            if (ItemLookup.get(((ItemSlot) main.game.player.items.elementAt(i)).itemId).type == 30) {
                ActionDispatcher2.getInstance().setState(((ItemSlot) main.game.player.items.elementAt(i)).itemId, (byte) 0);
                main.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byl");
    }

    public static void staticSuperCleaningRoutine() {}
}
