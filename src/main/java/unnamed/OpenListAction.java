/*
 * Reconnects the shared NetMessageRouter by disconnecting it, then logging in again with an empty
 * table, the stored label and key, and a byte of -1. It then sets the router as Navigator's list
 * display.
 */
package unnamed;

import java.util.Hashtable;

import main.Navigator;
import calrarel.CalraRel;

final class OpenListAction implements Command3 {
    private final String label;
    private final String key;

    static {
        CalraRel.classLoaded("dcy");
    }

    public OpenListAction(String label, String key) {
        this.label = label;
        this.key = key;
    }

    public final void execute2() {
        NetMessageRouter.getInstance().disconnect();
        NetMessageRouter.getInstance().login(new Hashtable(), this.label, this.key, (byte)-1);
        Navigator.listDisplay = NetMessageRouter.getInstance();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcy");
    }

    public static void staticSuperCleaningRoutine() {}
}
