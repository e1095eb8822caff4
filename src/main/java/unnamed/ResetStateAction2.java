/*
 * Holds no state and only calls AlertManager.resetState, so every instance behaves the same.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetStateAction2 implements Action {
    static {
        CalraRel.classLoaded("xk");
    }

    public final void execute() {
        AlertManager.resetState();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xk");
    }

    public static void staticSuperCleaningRoutine() {}
}
