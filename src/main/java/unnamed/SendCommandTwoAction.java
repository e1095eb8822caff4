package unnamed;

import calrarel.CalraRel;

/**
 * Command3 that asks the network layer to show a screen for the engine's current screen and the
 * target's id, with option 2.
 */
final class SendCommandTwoAction implements Command3 {
    
    private final SpriteObject target;

    static {
        CalraRel.classLoaded("cqo");
    }

    SendCommandTwoAction(SpriteObject target) {
        this.target = target;
    }

    public final void execute2() {
        // It matches SendCommandOneAction except for the final argument, 2.
        Network2.getInstance().showScreen(GameEngine.engine.screenId, target.targetId, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqo");
    }

    public static void staticSuperCleaningRoutine() {}

}
