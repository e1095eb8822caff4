/*
 * Command link that adds 20 points to the PlayerData singleton's score and then runs its wrapped
 * next command, so links like this can be stacked into a chain.
 */
package unnamed;

import calrarel.CalraRel;

final class ChainedAction202 implements Command3 {
    private final Command3 next;

    ChainedAction202(Command3 next) {
        this.next = next;
    }

    public final void execute2() {
        PlayerData.getInstance().addScore(20);
        // Runs after the points are added, so the next link sees the new total.
        next.execute2();
    }

    static {
        CalraRel.classLoaded("day");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("day");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
