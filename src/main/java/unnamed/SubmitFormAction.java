/*
 * Submits a password change. It reads two input fields and rejects an empty one with that field's
 * own message. It then sends the account name with both values, replays the screen's center
 * command and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitFormAction implements Action2 {
    private FormScreen screen;

    private final String accountName;

    private final InputField[] textFields;

    static {
        CalraRel.classLoaded("bns");
    }

    SubmitFormAction(FormScreen screen, String accountName, InputField[] textFields) {
        this.screen = screen;
        this.accountName = accountName;
        this.textFields = textFields;
    }

    public final void run() {
        // textFields must hold at least two fields: index 0 is the password and index 1 its
        // repeat.
        String password = this.textFields[0].getText();
        String passwordRepeat = this.textFields[1].getText();
        // The first empty field wins: if both are empty, only emptyFieldErrors[0] shows, and
        // nothing is sent.
        if (password.equals("")) {
            main.canvas.showMessage(Strings2.emptyFieldErrors[0]);
            return;
        }
        if (passwordRepeat.equals("")) {
            main.canvas.showMessage(Strings2.emptyFieldErrors[1]);
            return;
        }
        ActionSender.getInstance().sendPasswordChange(this.accountName, password,
                passwordRepeat);
        // The center command's type and value are fed back to the screen before the dialog closes,
        // so it reacts as if that command had been chosen.
        this.screen.applyCommand(((Component) this.screen).centerCommand.type,
                ((Component) this.screen).centerCommand.value);
        main.canvas.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bns");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
