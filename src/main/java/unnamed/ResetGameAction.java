package unnamed;

import calrarel.CalraRel;

final class ResetGameAction implements Action4 {

    static {
        CalraRel.classLoaded("cid");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cid");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        // The canvas is unblocked and any pending dialog dropped before game state is reset.
        main.canvas.blocked = false;
        main.canvas.pendingDialog = null;
        CameraController.followSuspended = false;
        ((ActionDispatcher) ScreenHolder.current()).state = ScreenHolder.current().defaultState;
        Controller2.getInstance().reset();
        Board.getInstance().reset();
    }

    public ResetGameAction() {
    }
}
