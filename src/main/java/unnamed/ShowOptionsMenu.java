/*
 * On execute2, builds a two-entry menu: one entry opens a TextInputScreen2 and the other runs a
 * SetupStepTask constructed with byte 1. The menu is shown through the MenuBuilder7 singleton with
 * argument 2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowOptionsMenu implements Command3 {

    static {
        CalraRel.classLoaded("chr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chr");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute2() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem3(Texts.strings[0][10], new TextInputScreen2()));
        vector.addElement(new MenuItem3(Texts.strings[0][11], new SetupStepTask((byte)1)));
        MenuBuilder7.getInstance().showMenu(vector, 2);
    }

    public ShowOptionsMenu() {
    }
}
