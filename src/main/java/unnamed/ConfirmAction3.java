/*
 * A Command3 whose execute2 asks the Network2 singleton to show the screen given by the current
 * GameEngine screen id and screen parameter.
 */
package unnamed;

import calrarel.CalraRel;

final class ConfirmAction3 implements Command3 {

    public final void execute2() {
        Network2.getInstance().showScreen(GameEngine.screenId, GameEngine.screenParam);
    }

    static {
        CalraRel.classLoaded("cyh");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
