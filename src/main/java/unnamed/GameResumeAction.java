/*
 * Stateless command that, when executed, asks the LandMapScreen singleton to show its inventory
 * menu.
 */
package unnamed;

import calrarel.CalraRel;

final class GameResumeAction implements Command3 {

    GameResumeAction() {
    }

    public final void execute2() {
        LandMapScreen.getInstance().showInventoryMenu();
    }

    static {
        CalraRel.classLoaded("dan");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dan");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
