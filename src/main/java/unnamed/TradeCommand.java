/*
 * Action that, once the controller validates the input fields, sends a trade built from the values
 * of the first two fields. It then refreshes the game, resets statistics and clears the pending
 * trade.
 */
package unnamed;

import calrarel.CalraRel;

final class TradeCommand implements Action2 {

    private final InputField[] units;

    static {
        CalraRel.classLoaded("bok");
    }

    TradeCommand(Controller model, InputField[] units) {
        this.units = units;
    }

    public void execute() {
        // If validation fails nothing is sent, and the pending trade is kept.
        if (Controller.validate(units)) {
            // Fields 0 and 1 are indexed directly, so the array must hold at least two fields.
            ActionSender.getInstance().trade(units[0].getValue(), units[1].getValue());
            main.g.refresh();
            Statistics.reset();
            main.g.pendingTrade = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bok");
    }

    public static void staticSuperCleaningRoutine() {}
}
