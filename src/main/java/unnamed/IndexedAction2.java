/*
 * Action that, when executed, hands the index fixed at construction to the game controller's
 * select method.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexedAction2 implements Action3 {

    private final int index;

    static {
        CalraRel.classLoaded("cvt");
    }

    IndexedAction2(int _index) {

        index = _index;

    }

    public final void execute2() {

        // The controller is fetched on every call, so the instance current at that moment receives
        // the selection.
        GameController.instance().select(index);

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cvt");
    }

    public static void staticSuperCleaningRoutine() {

    }

}
