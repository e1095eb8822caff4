/*
 * Holds one message string, fixed at construction, and passes it to the application's showText
 * each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowTextAction implements Action2 {
    private final String message;

    static {
        CalraRel.classLoaded("bnp");
    }

    ShowTextAction(String message) {
        this.message = message;
    }

    public final void run() {
        main.app.showText(this.message);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnp");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
