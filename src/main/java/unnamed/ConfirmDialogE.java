package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The OK of the dialog shown when the table owner sent the player away (lobby message 11):
 * closes the dialog and leaves the table, back to the room's table list.
 */
final class ConfirmDialogE implements Command3 {
    public final void execute2() {
        main.Navigator.closeDialog();
        if (BattleScene.current != null) {
            BattleScene.current.onKeyReleased(0);
        }
    }
}
