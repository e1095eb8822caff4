package unnamed;

import calrarel.CalraRel;

/**
 * Selects 50 on the profile before running the next action, so the next action already sees that
 * selection.
 */
final class ChainedAction50 implements Action4 {
    private final Action4 next;

    static {
        CalraRel.classLoaded("clf");
    }

    ChainedAction50(Action4 next) {
        this.next = next;
    }

    public final void execute() {
        UserProfile.getInstance().select(50);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clf");
    }

    public static void staticSuperCleaningRoutine() {}
}
