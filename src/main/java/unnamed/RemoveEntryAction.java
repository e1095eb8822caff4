/*
 * Carries out a use after the user confirms it. It reports the card id with the stored index, then
 * removes the entry from the filtered list by position and from the source vector by identity.
 * Last, it stops the running timer, reloads the owning controller, or reloads the map view,
 * depending on the stored mode.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RemoveEntryAction implements Action2 {
    private FilterAndUseAction parent;

    private final Card2 node;

    private final int index;

    private final Vector list;

    private final Vector items;

    private final DeckSlot entry;

    private final int mode;

    static {
        CalraRel.classLoaded("bnj");
    }

    /**
     * The arguments are stored crosswise: the mode parameter becomes index, which is sent with the
     * card id, and the quantity parameter becomes mode, which picks the reload path.
     */
    RemoveEntryAction(FilterAndUseAction action1, Card2 card, int mode,
                      Vector list, Vector items, DeckSlot entry, int quantity) {
        this.parent = action1;
        this.node = card;
        this.index = mode;
        this.list = list;
        this.items = items;
        this.entry = entry;
        this.mode = quantity;
    }

    public final void run() {
        ActionSender.getInstance().sendItemAction((int) this.node.id, this.index);
        // Relies on Hud2.selectedIndex being the same index that was used when the prompt was
        // built; if the selection has moved since, the wrong element is removed.
        this.list.removeElementAt(Hud2.selectedIndex);
        this.items.removeElement(this.entry);
        // Only a zero value takes the timer-or-controller branch; any other value reloads the map
        // view.
        if (this.mode == 0) {
            if (GameTimer.getInstance().active) {
                GameTimer.getInstance();
                GameTimer.stop();
            } else {
                this.parent.owner.reload();
            }
        } else {
            MapView.getInstance().reload();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
