/*
 * Scans the context menu records for one with id 120 and applies it with the stored journal and
 * hub. If there is no such record, it shows a missing-item message and reopens the context menu.
 */
package unnamed;

import calrarel.CalraRel;

final class ExecuteAction implements Action {
    private ContextMenu journal;
    private final Hub hub;

    static {
        CalraRel.classLoaded("xt");
    }

    ExecuteAction(ContextMenu journal, Hub hub) {
        this.journal = journal;
        this.hub = hub;
    }

    public final void execute() {
        boolean success = false;

        // Records are searched in order and the loop stops at the first match, so any later record
        // with id 120 is ignored.
        for (int j = 0; j < ContextMenu.records.size(); j++) {

            ItemRecord item = (ItemRecord) ContextMenu.records.elementAt(j);
            SpriteFrame2 data = ContextMenu.findFrame(item.id);

            if (item.id == 120) {

                ContextMenu.apply(this.journal, data, item.id, this.hub);

                success = true;

                break;
            }
        }

        // An empty record list also ends up here, since success stays false.
        if (!success) {
            main.game.showMessage(MessageIds.missingMessage);
            ContextMenu.getInstance().show(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xt");
    }

    public static void staticSuperCleaningRoutine() {}
}
