package unnamed;

import calrarel.CalraRel;

final class ReturnToMenuAction implements Action {
    static {
        CalraRel.classLoaded("bwe");
    }

    public final void execute() {
        ServerLink.getInstance().sendMessage(Controller.returnCommand);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwe");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
