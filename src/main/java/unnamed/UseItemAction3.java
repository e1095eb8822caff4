package unnamed;

import calrarel.CalraRel;

final class UseItemAction3 implements Action {
    private final Hub target;
    private ContextMenu manager;

    static {
        CalraRel.classLoaded("sf");
    }

    UseItemAction3(ContextMenu manager, Hub target) {
        this.manager = manager;
        this.target = target;
    }

    /**
     * Uses the first stocked item of category 5 whose building type matches the target's building. The
     * loop stops at the first match, so only one use is sent. If nothing matches, a message shows and
     * page 8 opens.
     */
    public final void execute() {
        boolean matched = false;
        Building2 building = Catalog3.getBuilding(this.target.buildingId);

        for(int i = 0; i < ContextMenu.items.size(); ++i) {
            ItemRecord record;
            SpriteFrame2 template;
            if ((template = ContextMenu.getTemplate((record = (ItemRecord)ContextMenu.items.elementAt(i)).id)).buildingType == building.type && template.category == 5 && record.count > 0) {
                matched = true;
                this.target.pending = false;
                ContextMenu.close();
                ContextMenu.useItem(template.id, this.target.id);
                this.manager.switchPage(10, -1);
                break;
            }
        }

        if (!matched) {
            main.game.showMessage(Texts.noMatchingItemText);
            this.manager.openPage(8, -1);
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
