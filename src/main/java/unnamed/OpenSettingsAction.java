/*
 * When executed, asks the canvas to show a confirmation with the reset prompt, passing a new
 * ResetGameAction as the action tied to that prompt.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenSettingsAction implements Action4 {

    static {
        CalraRel.classLoaded("cia");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cia");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        main.canvas.showConfirm(Constants.resetPrompt, new ResetGameAction());
    }

    public OpenSettingsAction() {
    }
}
