/*
 * Wrapper action that charges 50 through the CostManager singleton and then runs the wrapped
 * action; the charge always happens before the next action runs.
 */
package unnamed;

import calrarel.CalraRel;

final class CostAndRunAction implements Action {
    private final Action next;

    static {
        CalraRel.classLoaded("bdd");
    }

    CostAndRunAction(Action next) {
        this.next = next;
    }

    public final void execute() {
        CostManager.getInstance().charge(50);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdd");
    }

    public static void staticSuperCleaningRoutine() {}
}
