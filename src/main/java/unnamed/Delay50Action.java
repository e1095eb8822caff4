/*
 * Decorator action that, on execute, first asks the Throttle singleton to delay by 50 and then
 * runs the wrapped next action, which must be non-null.
 */
package unnamed;

import calrarel.CalraRel;

final class Delay50Action implements Action2 {
    private final Action2 next;

    static {
        CalraRel.classLoaded("bue");
    }

    Delay50Action(final Action2 next) {
        this.next = next;
    }

    public final void execute() {
        Throttle.getInstance().delay(50);
        this.next.execute();
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("bue");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
