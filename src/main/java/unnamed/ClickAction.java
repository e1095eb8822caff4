/*
 * Action that, when executed, dispatches code 2 to the navigator's dispatcher for the seat of the
 * participant captured at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ClickAction implements Action3 {

    private final Participant target;

    static {
        CalraRel.classLoaded("cvw");
    }

    ClickAction(Participant _target) {

        target = _target;

    }

    public final void execute2() {

        // The seatIndex is read at execution time, so a later seat change is honoured.
        Navigator.dispatcher().dispatch(target.seatIndex, 2);

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvw");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
