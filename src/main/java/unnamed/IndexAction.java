/*
 * Holds an index into Controller.items and selects that entry when performed, unless the login
 * state is 2. The Controller argument is accepted but not kept.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexAction
implements Action2 {
    private final int index;

    static {
        CalraRel.classLoaded("bit");
    }

    IndexAction(Controller controller, int n) {
        this.index = n;
    }

    public final void perform() {
        if (main.app.context.loginState != 2) {
            Controller.select(Controller.items[this.index]);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bit");
    }

    public static void staticSuperCleaningRoutine() {}
}
