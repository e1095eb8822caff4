package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Offers one button per owned item whose id is in 111..115 inclusive. Each label is the sprite
 * label plus the price, e.g. "label(250)".
 */
final class ShowItemsAction implements Action4 {

    static {
        CalraRel.classLoaded("cho");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cho");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        Vector vector = new Vector();
        Vector cacheBuild = Board.itemList;
        for (int index = 0; index < cacheBuild.size(); index++) {
            ItemData4 vatPurchaseData = (ItemData4) cacheBuild.elementAt(index);
            if (vatPurchaseData.id >= 111 && vatPurchaseData.id <= 115) {
                SpriteFrame7 brick = Board.findSprite(vatPurchaseData.id);
                vector.addElement(new CallbackButton(
                        new StringBuffer().append(brick.label).append("(").append(vatPurchaseData.price).append(")")
                                .toString(),
                        new SyncTask(vatPurchaseData.id),
                        brick));
            }
        }
        // With no matching items, a warning menu leading to BuildMenuAction opens instead of an
        // empty list.
        if (vector.size() > 0) {
            Board.showItems(vector);
        } else {
            MenuBuilder5.openMenu(ResourceStrings.dialogButtons[2], ResourceStrings.storageWarnings[4],
                    new BuildMenuAction());
        }
    }

    public ShowItemsAction() {
    }
}
