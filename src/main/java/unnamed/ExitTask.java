package unnamed;

import calrarel.CalraRel;

final class ExitTask implements Action4 {
    static {
        CalraRel.classLoaded("cgp");
    }

    ExitTask() {
    }

    /**
     * The restarter runs first when enabled. Then the session is closed and Controller2 is reset.
     */
    final public void execute() {
        if (Restarter.enabled) {
            new Restarter(false).run();
        }

        Session2.getInstance().close();
        Controller2.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
