/*
 * Holds an item id and, when run, adds a confirm entry to the shared input box whose task is a
 * RotateTask for that id, with 1 as the last argument.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class ItemUseAction7 implements Command3 {
    private final short itemId;

    static {
        CalraRel.classLoaded("dcx");
    }

    public ItemUseAction7(short itemId) {
        this.itemId = itemId;
    }

    public final void execute2() {
        Navigator.inputBox.addAction(Strings3.confirmText, new RotateTask(this.itemId), 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcx");
    }

    public static void staticSuperCleaningRoutine() {}
}
