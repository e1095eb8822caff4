/*
 * Menu action that plants at the pending action index using the target's z value, then starts the
 * harvest queue on the given map screen.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectPlayerTask implements Command3 {

    private LandMapScreen game;
    private final Position target;

    static {
        CalraRel.classLoaded("czq");
    }

    SelectPlayerTask(LandMapScreen game, Position target) {
        super();
        this.game = game;
        this.target = target;
    }
    public final void execute2() {
        // pendingActionIndex is static on LandMapScreen, so the value used is the one at click
        // time, not at construction.
        LandMapScreen.plantSeedAt(LandMapScreen.pendingActionIndex, target.z);
        LandMapScreen.startHarvestQueueOf(game);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czq");
    }

    public static void staticSuperCleaningRoutine() {}
}
