/*
 * Checks that every required item is held in enough quantity before sending the owner's target. If
 * one is missing or short, it shows a message naming it and sends nothing. itemIds and counts must
 * be the same length.
 */
package unnamed;

import calrarel.CalraRel;

final class RequirementCheck implements Action2 {
    private final Requirements owner;

    static {
        CalraRel.classLoaded("bip");
    }

    RequirementCheck(Requirements owner) {
        this.owner = owner;
    }

    public final void perform() {
        for (int i = 0; i < this.owner.itemIds.length; i++) {
            ItemRecord2 item;
            String name = "";
            // ids below 100 come from the item tables, the rest are records
            if (this.owner.itemIds[i] < 100) {
                item = GameScreen.findItem(this.owner.itemIds[i]);
                if (this.owner.itemIds[i] < 50) {
                    name = Assets.itemInfo(this.owner.itemIds[i]).name;
                } else if (Assets.itemDef(this.owner.itemIds[i]).kind == 1) {
                    name = String.valueOf(Strings2.firstLabel) + " " + Assets.itemDef(this.owner.itemIds[i]).label;
                } else if (Assets.itemDef(this.owner.itemIds[i]).kind == 2) {
                    name = String.valueOf(Strings2.secondLabel) + " " + Assets.itemDef(this.owner.itemIds[i]).label;
                }
            } else {
                item = GameScreen.findRecord(this.owner.itemIds[i]);
                name = GameScreen.itemInfo(this.owner.itemIds[i]).label;
            }
            // For example, an id of 60 with kind 2 and held value 1 against a required count of 3
            // fails here with the second prefix and label.
            if (item == null || item.value < this.owner.counts[i]) {
                main.game.showMessage(new StringBuffer(String.valueOf(Strings2.missingPrefix)).append(name).toString());
                return;
            }
        }
        GameController.instance().send(this.owner.target);
        Hud2.panels().hide();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bip");
    }

    public static void staticSuperCleaningRoutine() {}
}
