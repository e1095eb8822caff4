/*
 * Wrapper action that charges 20 through the CostManager singleton, then runs the wrapped action;
 * the charge always comes first.
 */
package unnamed;

import calrarel.CalraRel;

final class SmallCostAndRunAction implements Action {
    private final Action next;

    static {
        CalraRel.classLoaded("bdk");
    }

    SmallCostAndRunAction(Action next) {
        this.next = next;
    }

    public final void execute() {
        CostManager.getInstance().charge(20);
        this.next.execute();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdk");
    }

    public static void staticSuperCleaningRoutine() {}
}
