/*
 * Walks the MidletContext item list and looks up each entry's id in Catalog2. For every entry
 * whose catalog kind is 30, it queues a use of that id with argument 0.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 30 and refreshes the screen.
 */
final class UseKind30ItemsAction implements Command3 {

    static {
        CalraRel.classLoaded("byl");
    }

    @Override
    public final void execute2() {
        for (int i = 0; i < main.MidletContext.items.size(); i++) {
            if (Catalog2.find(((EntryRecord) main.MidletContext.items.elementAt(i)).id).kind == 30) {
                CommandQueue.getInstance().useItem(((EntryRecord) main.MidletContext.items.elementAt(i)).id, 0);
                // The refresh runs once per match, right after each queued use, and not at all
                // when nothing matches.
                main.Navigator.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byl");
    }

    public static void staticSuperCleaningRoutine() {}
}
