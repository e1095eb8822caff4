package unnamed;

import calrarel.CalraRel;

final class ModeSwitchTask implements Action4 {
    private final byte mode;
    static {
        CalraRel.classLoaded("bye");
    }

    public ModeSwitchTask(byte mode) {
        this.mode = mode;
    }

    public final void run() {
        // Mode 1 saves the player's position into BattleManager.returnX/returnY before
        // ScreenManager.reset(), then switches Controller2 to mode 1 and dispatches 4. Mode 2
        // resets, copies BattleManager.state into Controller2.battleState and posts 12. Other
        // values do nothing.
        switch(this.mode) {
            case 1:
                BattleManager.returnX = main.Player.current.x;
                BattleManager.returnY = main.Player.current.y;
                main.ScreenManager.reset();
                Controller2.mode = 1;
                ActionDispatcher2.getInstance().dispatch((short)4);
                return;
            case 2:
                main.ScreenManager.reset();
                Controller2.battleState = BattleManager.state;
                ActionDispatcher2.getInstance().post(12);
                break;
            default:
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bye");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
