/*
 * On execute2, unlocks keys, drops any pending dialog, unfreezes the camera and makes the current
 * screen the active one. It then resets the engine session and has the Building singleton prepare
 * again.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetGameAction implements Command3 {

    static {
        CalraRel.classLoaded("cid");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cid");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute2() {
        main.Navigator.keysLocked = false;
        main.Navigator.pendingDialog = null;
        CameraController2.frozen = false;
        main.Navigator.activeScreen = main.Navigator.currentScreen;
        GameEngine.resetSession();
        Building.getInstance().prepare();
    }

    public ResetGameAction() {
    }
}
