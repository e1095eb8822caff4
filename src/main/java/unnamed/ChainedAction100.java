package unnamed;

import calrarel.CalraRel;

/**
 * Selects 100 on the profile before running the next action, so the next action already sees that
 * selection.
 */
final class ChainedAction100 implements Action4 {
    private final Action4 next;

    static {
        CalraRel.classLoaded("clh");
    }

    ChainedAction100(Action4 next) {
        this.next = next;
    }

    public final void execute() {
        UserProfile.getInstance().select(100);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clh");
    }

    public static void staticSuperCleaningRoutine() {}
}
