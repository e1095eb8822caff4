/*
 * Once AlertManager.checkArmies accepts the stored armies, sends the ids of the first two, closes
 * the menu, runs a TaskRunner update and clears the selection.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmMoveAction implements Action {
    private final Army[] armies;

    static {
        CalraRel.classLoaded("xj");
    }

    ConfirmMoveAction(AlertManager controller1, Army[] source) {
        this.armies = source;
    }

    public final void execute() {
        // If the check fails, nothing is sent and the menu stays open; indexes 0 and 1 are read,
        // so the array needs at least two entries.
        if (AlertManager.checkArmies(this.armies)) {
            ActionDispatcher4.getInstance().sendArmies(this.armies[0].getId(), this.armies[1].getId());
            main.game.closeMenu();
            TaskRunner.update();
            main.game.selection = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xj");
    }

    public static void staticSuperCleaningRoutine() {}
}
