/*
 * An Action that opens main.ui's menu titled MessageIds.menuTitle, passing a new ResetAction each
 * time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction4
implements Action {
    OpenMenuAction4() {
    }

    @Override
    public final void perform() {
        main.ui.openMenu(MessageIds.menuTitle, new ResetAction());
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zy");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zy");
    }
}
