/*
 * Action9 that, when executed, calls Level.performAction with the Level given at construction,
 * action code 1 and Level.defaultTarget. Loading the class reports code "qa" to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateTask implements Action9 {

    private Level owner;

    ActivateTask(Level owner) {
        this.owner = owner;
    }

    public final void execute() {
        Level.performAction(owner, (byte) 1, Level.defaultTarget);
    }

    static {
        CalraRel.classLoaded("qa");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qa");
    }
}
