/*
 * Runs one of two fixed steps chosen by the constructor's mode byte. Any other mode does nothing.
 */
package unnamed;

import main.GameSession;
import main.GameView;
import calrarel.CalraRel;

final class ModeAction implements Action2 {

    private final byte mode;

    static {
        CalraRel.classLoaded("bhd");
    }

    public ModeAction(byte mode) {
        this.mode = mode;
    }

    public final void run() {
        switch (mode) {
            case 1:
                // Records the player position in GameState2 before menuMode changes and request 4
                // is sent.
                GameState2.savedX = GameSession.player.x;
                GameState2.savedY = GameSession.player.y;
                GameView.refresh();
                Controller.menuMode = 1;
                ActionSender.getInstance().send((short) 4);
                break;
            case 2:
                GameView.refresh();
                // Stores the current level as Controller.lastState before asking the sender to
                // open 12.
                Controller.lastState = GameState2.currentLevel;
                ActionSender.getInstance().sendOpen(12);
                break;
            default:
                break;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhd");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
