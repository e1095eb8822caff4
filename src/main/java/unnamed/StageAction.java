/*
 * Runs one of two navigation steps, chosen by the stage byte given at construction. Stage 1 copies
 * the session's user and world ids into GameState4, goes back, sets the login state to 1 and
 * queues command 4. Stage 2 goes back, records the selected slot as the active slot and queues
 * operation 12. Other stages do nothing.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Context-dependent command that resolves differently
 * based on its stage value.
 */
final class StageAction implements Command3 {
    private final byte stage;

    static {
        CalraRel.classLoaded("cpf");
    }

    public StageAction(byte stage) {
        this.stage = stage;
    }

    public final void execute2() {
        switch (stage) {
            case 1:
                GameState4.userId = main.MidletContext.session.userId;
                GameState4.worldId = main.MidletContext.session.worldId;
                main.Navigator.goBack();
                GameEngine.loginState = 1;
                CommandQueue.getInstance().enqueue((short) 4);
                break;

            case 2:
                main.Navigator.goBack();
                GameEngine.activeSlot = GameState4.selectedSlot;
                CommandQueue.getInstance().enqueueOp(12);
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
