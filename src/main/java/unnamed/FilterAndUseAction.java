/*
 * Confirms the use of the card the HUD has selected. run builds a filtered view of the entries
 * that drops unknown card ids and types 30 and 40, then finds the entry at Hud2.selectedIndex in
 * that view. Unless the card's type is restricted and the mode is not 1, it opens a confirmation.
 * The RemoveEntryAction behind that confirmation does the sending and the removals.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class FilterAndUseAction implements Action2 {
    /**
     * Package-visible so that RemoveEntryAction can reach this controller and reload it.
     */
    final Controller owner;

    private final Vector entries;

    private final int mode;

    private final int selectedIndex;

    static {
        CalraRel.classLoaded("bnq");
    }

    FilterAndUseAction(Controller owner, Vector entries, int mode, int selectedIndex) {
        this.owner = owner;
        this.entries = entries;
        this.mode = mode;
        this.selectedIndex = selectedIndex;
    }

    public final void run() {
        // Built fresh on each run, so the HUD index is read against the visible entries rather
        // than against the raw vector.
        Vector<DeckSlot> filteredEntries = new Vector();
        for (int i = 0; i < this.entries.size(); i++) {
            DeckSlot entry = (DeckSlot) this.entries.elementAt(i);
            Card2 node;
            // Types 30 and 40 are left out of the list
            if ((node = Catalog.getCard(entry.cardId)) != null &&
                    node.type != 30 && node.type != 40)
                filteredEntries.addElement(entry);
        }
        // A selection past the end does nothing; for example, with 3 visible entries, an index of
        // 3 returns at once.
        if (Hud2.selectedIndex >= filteredEntries.size())
            return;
        DeckSlot entry;
        Card2 node2 = Catalog.getCard((entry = filteredEntries.elementAt(Hud2.selectedIndex)).cardId);
        // Restricted types pass only in mode 1; in any other mode they get no prompt at all.
        if (!Catalog.isRestricted(node2.type) || this.mode == 1) {
            // Both vectors go along so the entry can be removed from each; this.mode lands in
            // RemoveEntryAction.index and this.selectedIndex in its mode field.
            main.canvas.showConfirm(Strings2.confirmUseText,
                    new RemoveEntryAction(this, node2, this.mode, filteredEntries, this.entries, entry, this.selectedIndex));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bnq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
