/*
 * Checks that the player holds every item a quest needs and starts the quest only when all checks
 * pass. Items are checked in order. The first shortfall shows the missing-item message with that
 * item's name and stops. If all pass, the quest id goes to ScreenUpdater and the UI state is
 * closed; an empty item list passes at once.
 */
package unnamed;

import calrarel.CalraRel;

final class PrerequisiteCheck implements Action2
{
    private final Quest quest;
    
    static {
        CalraRel.classLoaded("bzq");
    }
    
    PrerequisiteCheck(final Quest quest) {
        super();
        this.quest = quest;
    }
    
    @Override
    public final void execute() {
        // itemIds and itemCounts are parallel arrays, so itemCounts needs at least as many entries
        // as itemIds.
        for (int i = 0; i < this.quest.itemIds.length; ++i) {
            final ItemData4 itemData4;
            String itemName;
            // Ids below 100 come from the session items and are named by range. Below 50 the name
            // comes from GameData2.info. From 50 to 99 it comes from the detail title, with a
            // prefix chosen by kind 1 or 2; any other kind gets an empty name. Ids of 100 and up
            // come from the catalog.
            if (this.quest.itemIds[i] < 100) {
                itemData4 = GameSession.findItem(this.quest.itemIds[i]);
                if (this.quest.itemIds[i] < 50) {
                    itemName = GameData2.info(this.quest.itemIds[i]).name;
                }
                else if (GameData2.detail(this.quest.itemIds[i]).kind == 1) {
                    itemName = Constants.PREFIX_TYPE_1 + " " + GameData2.detail(this.quest.itemIds[i]).title;
                }
                else if (GameData2.detail(this.quest.itemIds[i]).kind == 2) {
                    itemName = Constants.PREFIX_TYPE_2 + " " + GameData2.detail(this.quest.itemIds[i]).title;
                }
                else {
                    itemName = "";
                }
            }
            else {
                itemData4 = GameSession.findItemFromCatalog(this.quest.itemIds[i]);
                itemName = GameSession.catalogEntry(this.quest.itemIds[i]).name;
            }
            // A missing item fails, and so does a held amount below the need, read from the price
            // field. For example, needing 3 with a price of 2 shows the message and returns before
            // the quest starts.
            if (itemData4 == null || itemData4.price < this.quest.itemCounts[i]) {
                main.screen.showMessage(Constants.MISSING_ITEM_MSG + itemName);
                return;
            }
        }
        ScreenUpdater.instance().startQuest(this.quest.id);
        UiState.instance().close();
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzq");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
