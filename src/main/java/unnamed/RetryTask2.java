/*
 * Deferred action that schedules the target's id with ActionScheduler using code 2.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryTask2 implements Action4 {
    private final MonsterType target;

    static {
        CalraRel.classLoaded("cgk");
    }

    RetryTask2(MonsterType target) {
        this.target = target;
    }

    public final void execute() {
        // Reads target.id when executed, not when constructed, so a changed id is used.
        ActionScheduler.getInstance().schedule(target.id, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
