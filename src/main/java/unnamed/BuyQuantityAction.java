/*
 * Reads a quantity from the shared input dialog and sends a buy command for the stored item id.
 * Input that is zero or less, or not a number, is dropped without a message. Above 99 a limit
 * message is shown instead. The last argument to sendCommand is 1 when the slot's first count is
 * positive, and 2 otherwise.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyQuantityAction implements Action2 {
  static {
    CalraRel.classLoaded("cnt");
  }
  private final int itemId;
  private final int slot;

  public BuyQuantityAction(int id, int slotIdx) {
    this.itemId = id;
    this.slot = slotIdx;
  }

  public final void execute() {
    try {
      InputDialog dlg = main.screen.inputDialog;
      int quantity;
      if ((quantity = Integer.parseInt(dlg.input.getValue())) <= 0) {
        return;
      }
      // With this check the byte cast below never wraps: 99 is sent as 99, while 200 would have
      // become -56.
      if (quantity > 99) {
        main.screen.showMessage(Resources.buyLimitMessages[0]);
        return;
      }
      if (GameData2.items[this.slot].counts[0] > 0) {
        ScreenUpdater.getInstance().sendCommand((short)this.itemId, (byte)quantity, 1);
      } else {
        ScreenUpdater.getInstance().sendCommand((short)this.itemId, (byte)quantity, 2);
      }
    } catch (NumberFormatException e) {
      return;
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnt");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
