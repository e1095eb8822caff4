/*
 * When run, fires the AlertManager entry at the index given at construction, but does nothing at
 * all while the game state's phase equals 2.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexedAction3 implements Action {

    private final int index;

    static {
        CalraRel.classLoaded("rs");
    }

    IndexedAction3(AlertManager manager, int index) {
        this.index = index;
    }

    public final void execute() {
        if (main.game.state.phase != 2)
            AlertManager.fire(AlertManager.entries[index]);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("rs");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
