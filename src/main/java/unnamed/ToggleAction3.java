package unnamed;

import calrarel.CalraRel;

/**
 * Command3 that enables command group 1 when its mode is 0, disables it for any other mode, then
 * refreshes the navigator.
 */
final class ToggleAction3 implements Command3 {
    
    private final byte mode;

    static {
        CalraRel.classLoaded("cqt");
    }

    ToggleAction3(byte mode) {
        this.mode = mode;
    }

    public final void execute2() {
        if(mode == 0) {
            CommandQueue.getInstance().enableGroup(1);
        } else {
            CommandQueue.getInstance().disableGroup(1);
        }

        main.navigator.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqt");
    }

    public static void staticSuperCleaningRoutine() {}

}
