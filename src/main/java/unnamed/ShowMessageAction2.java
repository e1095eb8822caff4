/*
 * Keeps a message string fixed at construction and, each time execute runs, hands it to
 * main.app.showMessage.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowMessageAction2 implements Action4 {

    private final String message;

    static {
        CalraRel.classLoaded("chp");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chp");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        main.app.showMessage(message);
    }

    public ShowMessageAction2(String message) {
        this.message = message;
    }
}
