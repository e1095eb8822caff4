/*
 * An Action that holds one command string, fixed at construction, and passes it to
 * main.app.sendCommand each time perform() runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerCommandAction
implements Action {
    private final String command;

    public ServerCommandAction(String command) {
        this.command = command;
    }

    @Override
    public final void perform() {
        main.app.sendCommand(this.command);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zn");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zn");
    }
}
