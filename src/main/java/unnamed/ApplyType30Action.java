/*
 * Sends each player item whose catalog type is 30 to ActionSender with a zero flag. It is the
 * third entry of the menu built by OpenHeroMenuAction.
 */
package unnamed;

import main.GameSession;
import main.GameView;
import calrarel.CalraRel;

final class ApplyType30Action implements Action2 {

    static {
        CalraRel.classLoaded("bhk");
    }

    public final void run() {
        // The item count is read again on every pass, and each element must be a DeckSlot or the
        // cast fails. GameView is refreshed after each matching send, not once at the end.
        for (int i = 0; i < GameSession.player.items.size(); ++i) {
            if (Catalog.lookup(((DeckSlot) GameSession.player.items.elementAt(i)).itemId).type == 30) {
                ActionSender.getInstance().send(((DeckSlot) GameSession.player.items.elementAt(i)).itemId, (byte) 0);
                GameView.refresh();
            }
        }
    }

    /**
     * Repeats the static initializer's call so it can be run again on demand.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bhk");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
