/*
 * Reads a quantity from the shared input box and sends a trade for the stored target. Input that
 * is not a number, or is zero or less, is ignored without a message, and values above 99 show a
 * message. Otherwise the last argument is 1 when the slot's first stock entry is positive and 2
 * when it is not.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class TradeQuantityAction implements Command3 {
    private final int targetId;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("dde");
    }

    public TradeQuantityAction(int targetId, int slotIndex) {
        this.targetId = targetId;
        this.slotIndex = slotIndex;
    }

    public final void execute2() {
        try {
            InputField2 box;
            int quantity;
            if ((quantity = Integer.parseInt((box = Navigator.inputBox).field.getText())) <= 0) {
                return;
            }

            // The cap keeps the value within byte range for the cast; 150 would otherwise arrive
            // as -106.
            if (quantity > 99) {
                Navigator.showMessage(Texts.quantityTexts[0]);
                return;
            }

            if (Catalog2.landOptions[this.slotIndex].stock[0] > 0) {
                PacketSender3.getInstance().sendTrade((short)this.targetId, (byte)quantity, 1);
                return;
            }

            PacketSender3.getInstance().sendTrade((short)this.targetId, (byte)quantity, 2);
            return;
        } catch (NumberFormatException e) {
            return;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dde");
    }

    public static void staticSuperCleaningRoutine() {}
}
