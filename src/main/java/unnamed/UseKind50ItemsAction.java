/*
 * Goes through the MidletContext item list and looks up each entry's id in Catalog2. For every
 * entry whose catalog kind is 50, it queues a use of that id with argument 0.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * Updates every listed slot whose item type is 50 and refreshes the screen.
 */
final class UseKind50ItemsAction implements Command3 {

    static {
        CalraRel.classLoaded("byh");
    }

    @Override
    public final void execute2() {
        for (int i = 0; i < main.MidletContext.items.size(); i++) {
            if (Catalog2.find(((EntryRecord) main.MidletContext.items.elementAt(i)).id).kind == 50) {
                CommandQueue.getInstance().useItem(((EntryRecord) main.MidletContext.items.elementAt(i)).id, 0);
                // A refresh follows each queued use, so the number of refreshes equals the number
                // of kind-50 entries.
                main.Navigator.canvas.refresh();
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byh");
    }

    public static void staticSuperCleaningRoutine() {}
}
