/*
 * Lists the farm tools whose ids fall in a fixed range as menu buttons, each labelled with the
 * tool's label and its count in parentheses, and each running a SyncTask for that id. If no tool
 * qualifies, an action menu with a storage warning appears instead, carrying a
 * FarmBuildMenuAction.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowItemsAction implements Command3 {

    static {
        CalraRel.classLoaded("cho");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cho");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute2() {
        Vector vector = new Vector();
        Vector cacheBuild = LandMapScreen.farmTools;
        for (int index = 0; index < cacheBuild.size(); index++) {
            EntryRecord vatPurchaseData = (EntryRecord) cacheBuild.elementAt(index);
            // Both bounds are inclusive, so ids 111 and 115 qualify but 116 does not.
            if (vatPurchaseData.id >= 111 && vatPurchaseData.id <= 115) {
                SpriteFrame7 brick = LandMapScreen.findToolById(vatPurchaseData.id);
                vector.addElement(new CallbackButton(
                        new StringBuffer().append(brick.label).append("(").append(vatPurchaseData.count).append(")")
                                .toString(),
                        new SyncTask(vatPurchaseData.id),
                        brick));
            }
        }
        if (vector.size() > 0) {
            LandMapScreen.showMenu(vector);
        } else {
            MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.storageWarnings[4],
                    new FarmBuildMenuAction());
        }
    }

    public ShowItemsAction() {
    }
}
