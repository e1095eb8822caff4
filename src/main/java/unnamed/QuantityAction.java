/*
 * Action that reads a quantity from the game dialog's input and asks InventoryController to buy
 * that many of an item. It passes 1 as the last argument when the catalog entry's first price is
 * positive, and 2 otherwise.
 */
package unnamed;

import calrarel.CalraRel;

final class QuantityAction implements Action {

    public QuantityAction(int itemId, int slot) {
        this.itemId = itemId;
        this.slot = slot;
    }
    
    public final void execute() {
        try {
            DialogManager dialog = main.game.dialog;
            int quantity = Integer.parseInt(dialog.input.getText());
            // Zero or negative input is ignored silently, as is non-numeric text through the
            // catch. "12" with prices[0] of 0 buys 12 with a last argument of 2.
            if (quantity <= 0) {
                return;
            }
            if (quantity > 99) {
                main.game.showMessage(LocalizedStrings.warnings[0]);
            } else {
                if (Catalog3.entries[slot].prices[0] > 0) {
                    InventoryController.getInstance().buy((short) itemId, (byte) quantity, 1);
                } else {
                    InventoryController.getInstance().buy((short) itemId, (byte) quantity, 2);
                }
            }
        } catch (NumberFormatException e) { }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfr");
    }

    public static void staticSuperCleaningRoutine() {}

    private final int itemId;
    private final int slot;
    
    static { CalraRel.classLoaded("bfr"); }
}
