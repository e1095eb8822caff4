/*
 * Command3 that switches the stored LandMapScreen to mode 1 for the pending plot.
 */
package unnamed;

import calrarel.CalraRel;

final class PhaseChangeAction implements Command3 {
    
    private LandMapScreen screen;

    static {
        CalraRel.classLoaded("cqr");
    }

    PhaseChangeAction(LandMapScreen screen) {
        this.screen = screen;
    }

    public final void execute2() {
        // The plot is read from the static pendingPlot at execute time, not when the action is
        // built.
        LandMapScreen.setModeOf(screen, (byte) 1, LandMapScreen.pendingPlot);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqr");
    }

    public static void staticSuperCleaningRoutine() {}

}
