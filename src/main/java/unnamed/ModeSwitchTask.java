/*
 * Switches game mode according to the byte given at construction; values other than 1 and 2 do
 * nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class ModeSwitchTask implements Command3 {
    private final byte mode;
    static {
        CalraRel.classLoaded("bye");
    }

    public ModeSwitchTask(byte mode) {
        this.mode = mode;
    }

    public final void execute2() {
        switch(this.mode) {
            case 1:
                // Mode 1 stores the player's position in GameState4 before resetting the canvas,
                // then sets engine mode 1 and queues command 4.
                GameState4.returnX = main.MidletContext.player.x;
                GameState4.returnY = main.MidletContext.player.y;
                main.Navigator.canvas.reset();
                GameEngine.mode = 1;
                CommandQueue.getInstance().enqueue((short) 4);
                return;
            case 2:
                main.Navigator.canvas.reset();
                // Mode 2 copies GameState4.state into the engine's battle state after the canvas
                // reset, then queues operation 12.
                GameEngine.battleState = GameState4.state;
                CommandQueue.getInstance().enqueueOp(12);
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
