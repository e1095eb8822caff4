/*
 * Action whose execute() calls AlertManager.reset(); the constructor ignores the AlertManager it
 * is given.
 */
package unnamed;

import calrarel.CalraRel;

final class GameResetAction implements Action {
    static {
        CalraRel.classLoaded("sd");
    }

    GameResetAction(AlertManager manager) {
    }

    public final void execute() {
        AlertManager.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
