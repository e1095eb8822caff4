/*
 * Action that logs into a given account and server through a freshly built LoginController,
 * passing an empty Hashtable and -1, then makes that controller the game's active one.
 */
package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

final class ConnectAccount implements Action {

    public ConnectAccount(String account, String server) {
        this.account = account;
        this.server = server;
    }

    public final void execute() {
        // Clearing the singleton first makes getInstance build a new controller instead of reusing
        // one from an earlier login.
        LoginController.instance = null;
        LoginController.getInstance().login(new Hashtable(), account, server, (byte) -1);
        main.game.activeController = LoginController.getInstance();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfk");
    }

    public static void staticSuperCleaningRoutine() {}

    private final String account;
    private final String server;

    static { CalraRel.classLoaded("bfk"); }
}
