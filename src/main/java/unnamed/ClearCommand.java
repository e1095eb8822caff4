/*
 * Action that discards the slot held by the card it was given at construction, through the static
 * Controller.discard.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearCommand implements Action2 {

    private final Card2 target;

    static {
        CalraRel.classLoaded("boi");
    }

    ClearCommand(Controller model, Card2 target) {
        this.target = target;
    }

    @Override
    public void execute() {
        // The slot is read when the action runs, so a card that moved after the action was built
        // is discarded from its new slot.
        Controller.discard(target.slot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boi");
    }

    public static void staticSuperCleaningRoutine() {}
}
