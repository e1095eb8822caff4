/*
 * Decorator action that, on execute, first asks the Throttle singleton to delay by 20 and then
 * runs the wrapped next action, which must be non-null.
 */
package unnamed;

import calrarel.CalraRel;

final class Delay20Action implements Action2 {
    private final Action2 next;

    static {
        CalraRel.classLoaded("bul");
    }

    Delay20Action(final Action2 next) {
        this.next = next;
    }

    public final void execute() {
        Throttle.getInstance().delay(20);
        this.next.execute();
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("bul");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
