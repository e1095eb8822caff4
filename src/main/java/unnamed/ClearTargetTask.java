/*
 * Menu action that asks the packet sender to clear the current target, passing 0 and -1.
 */
package unnamed;

import calrarel.CalraRel;

final class ClearTargetTask implements Command3 {

    static {
        CalraRel.classLoaded("czj");
    }

    public final void execute2() {
        PacketSender3.getInstance().clearTarget(0, -1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czj");
    }

    public static void staticSuperCleaningRoutine() {}
}
