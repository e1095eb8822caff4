/*
 * Wrapper action that charges 100 through the CostManager singleton, then runs the wrapped action;
 * the charge always comes first.
 */
package unnamed;

import calrarel.CalraRel;

final class LargeCostAndRunAction implements Action {
    private final Action next;

    static {
        CalraRel.classLoaded("bdf");
    }

    LargeCostAndRunAction(Action next) {
        this.next = next;
    }

    public final void execute() {
        CostManager.getInstance().charge(100);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdf");
    }

    public static void staticSuperCleaningRoutine() {}
}
