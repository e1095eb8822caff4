/*
 * Action that shows a five-entry menu through ListMenu2, where each entry runs a SpinMenu2 that
 * carries this menu's kind and a mode number.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SpinMenu implements Action {

    static {
        CalraRel.classLoaded("bfj");
    }

    public SpinMenu(short kind) {
        this.kind = kind;
    }

    public final void execute() {
        Vector vector = new Vector();
        // The entries pass modes 1, 2, 3, 4 and 10 in that order, and their labels are literal
        // strings rather than entries from LocalizedStrings.
        vector.addElement(new MenuItem("Quay nh\u1eadp g\u00f3c", new SpinMenu2(kind, 1)));
        vector.addElement(new MenuItem("Quay t\u00f9y ch\u1ecdn", new SpinMenu2(kind, 2)));
        vector.addElement(new MenuItem("Quay m\u1ed9t g\u00f3c", new SpinMenu2(kind, 3)));
        vector.addElement(new MenuItem("Quay ng\u1eabu nhi\u00ean", new SpinMenu2(kind, 4)));
        vector.addElement(new MenuItem("Quay th\u00f4ng th\u01b0\u1eddng", new SpinMenu2(kind, 10)));
        ListMenu2.getInstance().show(vector, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfj");
    }

    public static void staticSuperCleaningRoutine() {}

    private final short kind;
}
