/*
 * Menu action that asks the action sender to cancel the build for one building id, with -1 as the
 * second argument, and then resets the current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelQueueCommand implements Action2 {

    private final short buildingId;

    static {
        CalraRel.classLoaded("boo");
    }

    CancelQueueCommand(short buildingId) {
        this.buildingId = buildingId;
    }

    @Override
    public void execute() {
        // The current screen is cast to Component after the request is sent, so that cast must
        // hold for whatever screen is current.
        ActionSender.getInstance().cancelBuild(buildingId, -1);
        ((Component) Hud2.getCurrentScreen()).screen.reset();
    }

    /**
     * Makes the same registration call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boo");
    }

    public static void staticSuperCleaningRoutine() {}
}
