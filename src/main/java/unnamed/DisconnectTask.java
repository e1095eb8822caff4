/*
 * Menu action that sends a stored code to the server and then returns to the menu screen.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class DisconnectTask implements Command3 {
    private final int code;

    static {
        CalraRel.classLoaded("czs");
    }

    DisconnectTask(int code) {
        super();
        this.code = code;
    }
    public final void execute2() {
        // The int code is narrowed to short, so values above 32767 wrap; for example, 40000 goes
        // out as -25536.
        PacketSender3.getInstance().sendCode((short)code);
        Navigator.returnToMenu();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czs");
    }

    public static void staticSuperCleaningRoutine() {}
}
