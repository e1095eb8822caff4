/*
 * Shows a three-entry list through ListMenu2 with style 2. The entries run
 * CollectReadyItemsAction, RemoveType40Task and RemoveType30Task, and each label is decoded from a
 * code array by StringUtils2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction4 implements Action {

    public final void execute() {
        Vector menu;
        (menu = new Vector()).addElement(new MenuItem(StringUtils2.decode(new int[]{74, 7852, 123, 39, 123, 250, 106}), new CollectReadyItemsAction()));
        menu.addElement(new MenuItem(StringUtils2.decode(new int[]{74, 7852, 123, 39, 116, 7862, 123}), new RemoveType40Task()));
        menu.addElement(new MenuItem(StringUtils2.decode(new int[]{74, 7852, 123, 39, 280, 7854, 124}), new RemoveType30Task()));
        ListMenu2.getInstance().show(menu, 2);
    }

    static {
        CalraRel.classLoaded("qd");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qd");
    }
}
