/*
 * Runs on confirmation: sends a reset request with argument 0 through the action sender, then
 * closes the current dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction4 implements Action2 {
    static {
        CalraRel.classLoaded("bno");
    }

    public final void run() {
        ActionSender.getInstance().sendReset(0);
        main.canvas.closeDialog();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bno");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
