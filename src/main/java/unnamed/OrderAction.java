/*
 * Sends one request about a pending order's object, then closes the menu. Kinds 2 and 3 become
 * supply requests carrying the amount; any other kind is sent as an order code.
 */
package unnamed;

import calrarel.CalraRel;

final class OrderAction implements Action {
    private final int kind;
    private final int amount;
    private final PendingOrder order;

    static {
        CalraRel.classLoaded("xl");
    }

    OrderAction(int kind, int amount, PendingOrder order) {
        this.kind = kind;
        this.amount = amount;
        this.order = order;
    }

    public final void execute() {
        if (this.kind == 2) {
            // Kind 2 maps to a first argument of 1 and kind 3 to 0; amount is used only on these
            // two paths.
            ActionDispatcher4.getInstance().sendSupply(1, this.amount, this.order.objectId);
        } else if (this.kind == 3) {
            ActionDispatcher4.getInstance().sendSupply(0, this.amount, this.order.objectId);
        } else {
            // The int kind is narrowed to a byte here, so only values from -128 to 127 arrive
            // unchanged.
            ActionDispatcher4.getInstance().sendOrder(this.order.objectId, (byte) this.kind);
        }


        // Runs after whichever request was sent.
        main.game.closeMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xl");
    }

    public static void staticSuperCleaningRoutine() {}
}
