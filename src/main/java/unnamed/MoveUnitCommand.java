/*
 * Action that sends a request about one deck slot's card, chosen by mode. Modes 2 and 3 send a
 * move with the amount and a first argument of 1 or 0. Any other mode sends the mode itself. The
 * game is then refreshed.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveUnitCommand implements Action2 {

    private final int mode;
    private final int amount;
    private final DeckSlot order;

    static {
        CalraRel.classLoaded("bom");
    }

    MoveUnitCommand(int mode, int amount, DeckSlot model) {
        this.mode = mode;
        this.amount = amount;
        this.order = model;
    }

    public void execute() {
        if (mode == 2) {
            ActionSender.getInstance().sendMove(1, amount, order.cardId);
        } else if (mode == 3) {
            ActionSender.getInstance().sendMove(0, amount, order.cardId);
        } else {
            // The mode is narrowed to a byte here, so only values that fit in a byte reach the
            // sender unchanged.
            ActionSender.getInstance().sendMode(order.cardId, (byte) mode);
        }

        main.g.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bom");
    }

    public static void staticSuperCleaningRoutine() {}
}
