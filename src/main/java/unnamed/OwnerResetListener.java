/*
 * When run, clears the owning room's state, sets both its mode and its index to -1 through Room2's
 * static setters, and then refreshes the shared messages view.
 */
package unnamed;

import calrarel.CalraRel;

final class OwnerResetListener implements Action9 {

    private Room2 owner;

    static {
        CalraRel.classLoaded("s");
    }

    OwnerResetListener(Room2 room) {
        owner = room;
    }

    public final void execute() {
        Room2.clearState(owner);
        Room2 r2 = owner;
        Room2.setMode(owner, -1);
        Room2.setIndex(r2, -1);
        main.messages.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("s");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
