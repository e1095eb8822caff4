package unnamed;

import calrarel.CalraRel;

final class SendRequestAction implements Action {
    private final int itemId;
    private final int quantity;

    static {
        CalraRel.classLoaded("bwf");
    }

    public SendRequestAction(final int itemId, final int quantity) {
        this.itemId = itemId;
        this.quantity = quantity;
    }

    public final void execute() {
        main.game.inputDialog.open(Text.actionTitle, new QuantityAction2(itemId, quantity), 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
