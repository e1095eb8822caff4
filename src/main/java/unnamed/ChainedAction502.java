/*
 * Command link that adds 50 points to the PlayerData singleton's score and then runs its wrapped
 * next command, so links like this can be stacked into a chain.
 */
package unnamed;

import calrarel.CalraRel;

final class ChainedAction502 implements Command3 {
    private final Command3 next;

    ChainedAction502(Command3 next) {
        this.next = next;
    }

    public final void execute2() {
        PlayerData.getInstance().addScore(50);
        // Runs after the points are added, so the next link sees the new total.
        next.execute2();
    }

    static {
        CalraRel.classLoaded("dar");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dar");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
