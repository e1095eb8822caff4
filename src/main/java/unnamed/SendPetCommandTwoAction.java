/*
 * Action that calls Notifier2.sendCommand with the current player's id, the id of the Unit given
 * at construction and command code 2.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPetCommandTwoAction implements Action {
    private final Unit pet;

    static {
        CalraRel.classLoaded("st");
    }

    SendPetCommandTwoAction(Unit pet) {
        this.pet = pet;
    }

    /**
     * AlertManager.player is read when the action runs, not when it is built.
     */
    public final void execute() {
        Notifier2.getInstance().sendCommand(AlertManager.player.id, this.pet.id, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("st");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
