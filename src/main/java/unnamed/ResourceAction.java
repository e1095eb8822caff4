/*
 * Uses the wrapped item once by asking GameController to use it with a count of 1.
 */
package unnamed;

import calrarel.CalraRel;

final class ResourceAction
implements Action2 {
    private final Item2 target;

    static {
        CalraRel.classLoaded("bix");
    }

    ResourceAction(Item2 item2) {
        this.target = item2;
    }

    public final void perform() {
        GameController.instance().useItem(this.target, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bix");
    }

    public static void staticSuperCleaningRoutine() {}
}
