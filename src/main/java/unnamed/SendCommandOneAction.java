package unnamed;

import calrarel.CalraRel;

/**
 * Command3 that asks the network layer to show a screen for the engine's current screen and the
 * target's id, with option 1.
 */
final class SendCommandOneAction implements Command3 {
    
    private final SpriteObject target;

    static {
        CalraRel.classLoaded("cqp");
    }

    SendCommandOneAction(SpriteObject target) {
        this.target = target;
    }

    public final void execute2() {
        // The screen id is read at execute time, so it reflects the engine's state when the
        // command runs.
        Network2.getInstance().showScreen(GameEngine.engine.screenId, target.targetId, 1);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqp");
    }

    public static void staticSuperCleaningRoutine() {}

}
