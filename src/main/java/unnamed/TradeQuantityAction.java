package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class TradeQuantityAction implements Action3 {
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
            InputBox box;
            int quantity;
            if ((quantity = Integer.parseInt((box = Navigator.inputBox).field.getText())) <= 0) {
                return;
            }

            if (quantity > 99) {
                Navigator.showMessage(Strings.quantityTexts[0]);
                return;
            }

            if (ResourceStore.items[this.slotIndex].stock[0] > 0) {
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
