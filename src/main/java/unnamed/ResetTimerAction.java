/*
 * Stateless command that, each time it runs, sends message 21 with argument 0 through the Network2
 * singleton.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetTimerAction implements Command3 {

    ResetTimerAction() {
    }

    public final void execute2() {
        Network2.getInstance().send(21, 0);
    }

    static {
        CalraRel.classLoaded("dbc");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbc");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
