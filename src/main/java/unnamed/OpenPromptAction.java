package unnamed;

import calrarel.CalraRel;

final class OpenPromptAction implements Action2 {
    static {
        CalraRel.classLoaded("bnl");
    }

    /**
     * Asks for confirmation first; only the ResetAction4 callback sends the reset.
     */
    public final void run() {
        main.canvas.showConfirm(Strings2.confirmResetText, new ResetAction4());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
