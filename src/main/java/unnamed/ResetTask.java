package unnamed;

import calrarel.CalraRel;

final class ResetTask implements Action2 {
    static {
        CalraRel.classLoaded("bsw");
    }

    public ResetTask() {
    }

    /**
     * Resets the game controller with the fixed arguments 0 and -1. The task holds no state.
     */
    public final void execute() {
        GameController.getInstance().reset(0, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
