/*
 * Builds a three-entry menu and opens it through MenuManager with second argument 2. The labels
 * come from Util.charsToString over fixed code arrays, and the entries run the type 50, 40 and 30
 * apply actions in that order.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OpenHeroMenuAction implements Action2 {

    static {
        CalraRel.classLoaded("bhe");
    }

    public final void run() {
        Vector items = new Vector();
        items.addElement(new MenuItem2(Util.charsToString(new int[]{74, 7852, 123, 39, 123, 250, 106}), new ApplyType50Action()));
        items.addElement(new MenuItem2(Util.charsToString(new int[]{74, 7852, 123, 39, 116, 7862, 123}), new ApplyType40Action()));
        items.addElement(new MenuItem2(Util.charsToString(new int[]{74, 7852, 123, 39, 280, 7854, 124}), new ApplyType30Action()));
        MenuManager.getInstance().open(items, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhe");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
