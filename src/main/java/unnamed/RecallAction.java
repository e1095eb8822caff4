/*
 * Sends a command pairing the dialog manager's selected object id with the stored target id, then
 * closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class RecallAction implements Action {
    private final int targetId;

    static {
        CalraRel.classLoaded("xp");
    }

    RecallAction(int targetId) {
        this.targetId = targetId;
    }

    public final void execute() {
        DialogManager ui;
        // The dialog selection must be non-null when this runs; the last argument is 1 for every
        // recall.
        Commands2.getInstance().sendCommand((ui = main.game.dialogs).selected.getId(), this.targetId, 1);
        main.game.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xp");
    }

    public static void staticSuperCleaningRoutine() {}
}
