/*
 * Action that calls Controller.quit when executed; it holds no state of its own.
 */
package unnamed;

import calrarel.CalraRel;

final class QuitCommand implements Action2 {

    static {
        CalraRel.classLoaded("bol");
    }

    public void execute() {
        Controller.quit();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bol");
    }

    public static void staticSuperCleaningRoutine() {}
}
