/*
 * Holds a StateManager given at construction and, on execute, passes it to the static
 * StateManager.reset.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction6 implements Action4 {

    private StateManager manager;

    static {
        CalraRel.classLoaded("cic");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cic");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        StateManager.reset(manager);
    }

    ResetAction6(StateManager manager) {
        this.manager = manager;
    }
}
