/*
 * Action with no state whose execute asks the GameScreen singleton to refresh, so a single
 * instance can be run any number of times.
 */
package unnamed;

import calrarel.CalraRel;

final class ReloadAction2 implements Action2 {
    static {
        CalraRel.classLoaded("btz");
    }

    public final void execute() {
        GameScreen.getInstance().refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
