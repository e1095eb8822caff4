/*
 * Runs one item use through the game controller, then marks the HUD menu as closed so it no longer
 * shows.
 */
package unnamed;

import calrarel.CalraRel;

final class ApplyItemAction implements Action2 {
    private final int itemId;

    private final int quantity;

    static {
        CalraRel.classLoaded("bnt");
    }

    ApplyItemAction(int itemId, int quantity, int type) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public final void run() {
        // The id is narrowed to short and the quantity to byte, so values outside those ranges
        // wrap before the call; the last argument is always the fixed value 2.
        GameController.getInstance().useItem((short) this.itemId, (byte) this.quantity, 2);
        Hud2.menuOpen = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnt");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
