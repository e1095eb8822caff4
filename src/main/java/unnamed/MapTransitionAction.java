/*
 * Runs one of two transitions, chosen by the byte given at construction. Action 1 copies the saved
 * position into Board2's start point, closes the game screen, sets alert level 1 and dispatches
 * code 4. Action 2 closes the screen, records Board2's selected cell in AlertManager and queues
 * code 12 through dispatchLater. Any other value does nothing.
 */
package unnamed;

import main.GameScreen;
import main.SaveGame;

import calrarel.CalraRel;

final class MapTransitionAction implements Action {

    private final byte action;

    public MapTransitionAction(byte action) {
        this.action = action;
    }

    public final void execute() {
        switch (this.action) {
            case 1: {
                Board2.startX = SaveGame.data.savedX;
                Board2.startY = SaveGame.data.savedY;
                GameScreen.close();
                AlertManager.alertLevel = 1;
                ActionDispatcher4.getInstance().dispatch((short) 4);
                return;
            }
            case 2: {
                GameScreen.close();
                AlertManager.alertCell = Board2.selectedCell;
                ActionDispatcher4.getInstance().dispatchLater(12);
                return;
            }
        }
    }

    static {
        CalraRel.classLoaded("qc");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("qc");
    }
}
