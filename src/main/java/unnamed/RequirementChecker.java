/*
 * Checks that every listed item is held in at least its required amount, then submits the
 * requirement's target and ends the current session. The scan stops at the first shortfall and
 * shows the missing message with that item's name, so nothing is submitted unless all items pass.
 */
package unnamed;

import calrarel.CalraRel;

final class RequirementChecker implements Action {

    private final Requirement request;

    static {
        CalraRel.classLoaded("ro");
    }

    RequirementChecker(Requirement request) {
        this.request = request;
    }

    public final void execute() {
        for (int i = 0; i < request.itemIds.length; i++) {
            String name = "";
            ItemRecord item;
            // Ids below 100 use getItem: those below 50 are named from their catalog entry, those
            // from 50 to 99 from info text prefixed by msgOne (kind 1) or msgTwo (kind 2), and
            // other kinds stay unnamed. Ids of 100 and up use getItemAt and their definition
            // label.
            if (request.itemIds[i] < 100) {
                item = ContextMenu.getItem(request.itemIds[i]);
                if (request.itemIds[i] < 50) {
                    name = Catalog3.getEntry(request.itemIds[i]).name;
                } else if (Catalog3.getInfo(request.itemIds[i]).kind == 1) {
                    name = new StringBuffer(String.valueOf(MessageIds.msgOne))
                            .append(" ")
                            .append(Catalog3.getInfo(request.itemIds[i]).text)
                            .toString();
                } else if (Catalog3.getInfo(request.itemIds[i]).kind == 2) {
                    name = new StringBuffer(String.valueOf(MessageIds.msgTwo))
                            .append(" ")
                            .append(Catalog3.getInfo(request.itemIds[i]).text)
                            .toString();
                }
            } else {
                item = ContextMenu.getItemAt(request.itemIds[i]);
                name = ContextMenu.getDef(request.itemIds[i]).label;
            }

            // An absent item counts as a shortfall; with a required amount of 5 and a held count
            // of 3 the check fails.
            if (item == null || item.count < request.amounts[i]) {
                main.screen.showMessage(new StringBuffer(String.valueOf(MessageIds.msgMissing)).append(name).toString());
                return;
            }
        }
        InventoryController.get().submit(request.target);
        Session.current().end();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ro");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
