/*
 * Builds a three-entry menu when run: each entry pairs a label made by GameUtils.charsFromInts
 * with an action that uses items of one kind. The list then goes to the MenuBuilder7 singleton.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuLoader implements Command3 {
    static {
        CalraRel.classLoaded("byf");
    }

    public final void execute2() {
        Vector items;
        (items = new Vector()).addElement(new MenuItem3(GameUtils.charsFromInts(new int[]{74, 7852, 123, 39, 123, 250, 106}), new UseKind50ItemsAction()));
        items.addElement(new MenuItem3(GameUtils.charsFromInts(new int[]{74, 7852, 123, 39, 116, 7862, 123}), new UseKind40ItemsAction()));
        items.addElement(new MenuItem3(GameUtils.charsFromInts(new int[]{74, 7852, 123, 39, 280, 7854, 124}), new UseKind30ItemsAction()));
        MenuBuilder7.getInstance().showMenu(items, 2);
    }

    /**
     * Repeats the static block's classLoaded call, so callers can trigger that registration
     * explicitly.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
