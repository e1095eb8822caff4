/*
 * Command3 that, when run, passes its stored screen and target unit to LandMapScreen.confirmClear.
 * Its static hooks either repeat the class-load call or do nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class ActivateAction implements Command3 {
    
    private LandMapScreen screen;
    private final PlayerUnit target;

    static {
        CalraRel.classLoaded("cqs");
    }

    ActivateAction(LandMapScreen screen, PlayerUnit target) {
        this.screen = screen;
        this.target = target;
    }

    public final void execute2() {
        LandMapScreen.confirmClear(screen, target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqs");
    }

    public static void staticSuperCleaningRoutine() {}

}
