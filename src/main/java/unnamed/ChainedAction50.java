/*
 * Command wrapper that adds 50 to the PlayerData score and then runs the wrapped command, so it
 * can be stacked with the other score wrappers.
 */
package unnamed;

import calrarel.CalraRel;

final class ChainedAction50 implements Command3 {
    private final Command3 next;

    static {
        CalraRel.classLoaded("clf");
    }

    ChainedAction50(Command3 next) {
        this.next = next;
    }

    public final void execute2() {
        PlayerData.getInstance().addScore(50);
        // Delegation comes after the score update, so each wrapper in a chain adds its amount
        // before any inner command runs.
        this.next.execute2();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clf");
    }

    public static void staticSuperCleaningRoutine() {}
}
