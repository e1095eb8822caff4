/*
 * Scans the MidletContext item list and looks up each entry's id in Catalog2. For every entry
 * whose catalog kind is 40, it queues a use of that id with argument 0.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 40 and refreshes the screen.
 */
final class UseKind40ItemsAction implements Command3 {

    static {
        CalraRel.classLoaded("byj");
    }

    @Override
    public final void execute2() {
        for (int i = 0; i < main.MidletContext.items.size(); i++) {
            if (Catalog2.find(((EntryRecord) main.MidletContext.items.elementAt(i)).id).kind == 40) {
                CommandQueue.getInstance().useItem(((EntryRecord) main.MidletContext.items.elementAt(i)).id, 0);
                // The canvas is refreshed after each matching use, so several matches give several
                // refreshes and no match gives none.
                main.Navigator.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byj");
    }

    public static void staticSuperCleaningRoutine() {}
}
