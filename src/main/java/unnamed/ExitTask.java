/*
 * Exit command: stops a running AutoFarmer, disconnects the network router and asks the engine to
 * leave.
 */
package unnamed;

import calrarel.CalraRel;

final class ExitTask implements Command3 {
    static {
        CalraRel.classLoaded("cgp");
    }

    ExitTask() {
    }

    final public void execute2() {
        // The farmer is stopped before the disconnect so that it does not run against a closed
        // connection.
        if (AutoFarmer.running) {
            new AutoFarmer(false).execute2();
        }

        NetMessageRouter.getInstance().disconnect();
        GameEngine.requestLeave();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
