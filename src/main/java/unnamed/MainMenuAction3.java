/*
 * Builds a two-entry menu labelled from LocalizedStrings.menuTexts[0][10] and [11]. One entry
 * opens a NameInputScreen and the other runs a NameEntryAction with argument 1. The menu is shown
 * through the shared ListMenu2 with argument 2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenuAction3
implements Action {
    MainMenuAction3() {
    }

    @Override
    public final void perform() {
        // A fresh Vector and fresh actions are made on every call, so nothing is shared between
        // openings.
        Vector items = new Vector();
        items.addElement(new MenuItem(LocalizedStrings.menuTexts[0][10], new NameInputScreen()));
        items.addElement(new MenuItem(LocalizedStrings.menuTexts[0][11], new NameEntryAction((byte)1)));
        ListMenu2.instance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zp");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zp");
    }
}
