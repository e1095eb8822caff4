package unnamed;

import calrarel.CalraRel;

/**
 * Selects 20 on the profile before running the next action, so the next action already sees that
 * selection.
 */
final class ChainedAction20 implements Action4 {
    private final Action4 next;

    static {
        CalraRel.classLoaded("clm");
    }

    ChainedAction20(Action4 next) {
        this.next = next;
    }

    public final void execute() {
        UserProfile.getInstance().select(20);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clm");
    }

    public static void staticSuperCleaningRoutine() {}
}
