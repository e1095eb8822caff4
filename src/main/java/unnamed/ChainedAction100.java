/*
 * Command wrapper that adds 100 to the PlayerData score and then runs the command it wraps, so
 * wrappers can be stacked to add up rewards.
 */
package unnamed;

import calrarel.CalraRel;

final class ChainedAction100 implements Command3 {
    private final Command3 next;

    static {
        CalraRel.classLoaded("clh");
    }

    ChainedAction100(Command3 next) {
        this.next = next;
    }

    public final void execute2() {
        PlayerData.getInstance().addScore(100);
        // The score changes before delegating, so a null next fails only after the 100 has already
        // been added.
        this.next.execute2();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clh");
    }

    public static void staticSuperCleaningRoutine() {}
}
