/*
 * Action that opens a ChatService singleton screen with the fixed arguments 21 and 0.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction4 implements Action4 {
    static {
        CalraRel.classLoaded("clq");
    }

    public final void execute() {
        ChatService.getInstance().open(21, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clq");
    }

    public static void staticSuperCleaningRoutine() {}
}
