/*
 * Command wrapper that adds 20 to the PlayerData score and then runs the wrapped command, so it
 * can be nested with the other score wrappers.
 */
package unnamed;

import calrarel.CalraRel;

final class ChainedAction20 implements Command3 {
    private final Command3 next;

    static {
        CalraRel.classLoaded("clm");
    }

    ChainedAction20(Command3 next) {
        this.next = next;
    }

    public final void execute2() {
        PlayerData.getInstance().addScore(20);
        // Example: a ChainedAction20 around a ChainedAction50 adds 20, then 50, so 70 in total,
        // before the innermost command runs.
        this.next.execute2();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clm");
    }

    public static void staticSuperCleaningRoutine() {}
}
