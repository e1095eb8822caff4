/*
 * Checks the two input slots with GameEngine and, if they pass, logs in through NetMessageRouter
 * with the first slot's text and the second's, then closes the navigator menu, clears its input
 * and drops its dialog.
 */
package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

final class ResultAction implements Command3
{
    private final ItemSlot2[] fields;

    static {
        CalraRel.classLoaded("bem");
    }

    ResultAction(final ItemSlot2[] fields) {
        super();
        this.fields = fields;
    }

    @Override
    public final void execute2() {
        GameEngine.getInstance();
        // Indexes 0 and 1 are read, so fields needs at least two slots; when the check fails
        // nothing changes and the menu stays open.
        if (GameEngine.isValid(this.fields)) {
            NetMessageRouter.getInstance().login(new Hashtable(), this.fields[0].getText(), this.fields[1].getText(), (byte) -1);
            main.Navigator.closeMenu();
            main.Navigator.clearInput();
            main.Navigator.dialog = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bem");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
