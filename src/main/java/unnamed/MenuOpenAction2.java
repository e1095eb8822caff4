/*
 * Builds a two-entry menu with command codes 14 and 15 and hands it to MenuBuilder7 to show,
 * starting at index 0.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuOpenAction2 implements Command3 {
    static {
        CalraRel.classLoaded("cpi");
    }

    public final void execute2() {
        Vector items;
        items = new Vector();
        items.addElement(new MenuItem4(Strings3.firstLabel, 14));
        items.addElement(new MenuItem4(Strings3.secondLabel, 15));
        MenuBuilder7.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpi");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
