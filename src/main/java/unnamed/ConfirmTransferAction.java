package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The yes of TransferAmountMenu2's question: gives the amount picked in the grid to the player
 * selected on the map, and closes the grid. The server moves the coins and answers with the
 * balances (ShopHandler.BALANCE) or a notice saying why not.
 */
public class ConfirmTransferAction implements Command3 {
    private final TransferAmountMenu2 menu;

    public ConfirmTransferAction(TransferAmountMenu2 menu) {
        this.menu = menu;
    }

    public void execute2() {
        Avatar receiver = GameState4.selectedAvatar;
        if (receiver == null) {
            main.Navigator.showMessage(Strings3.noRecipientText);
            return;
        }
        int amount = TransferAmountMenu2.getAmounts(this.menu)[TransferAmountMenu2.getSelectedIndex(this.menu)];
        CommandQueue.getInstance().sendTransfer(receiver.lineCount, amount);
        main.Navigator.popup = null;
    }
}
