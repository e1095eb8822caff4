/*
 * Action that searches the game screen's item records in order and uses the first with item id
 * 120. It passes that record's frame, the stored screen and the player state. If no record
 * matches, it shows a message and sends action 8 with -1.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectItemCommand implements Action2 {

    private GameScreen screen;
    private final PlayerState selector;

    static {
        CalraRel.classLoaded("bou");
    }

    SelectItemCommand(GameScreen screen, PlayerState selector) {
        this.screen = screen;
        this.selector = selector;
    }

    // Uses the record with id 120, or reports that none exists.
    public void execute() {
        boolean found = false;

        for (int i = 0; i < GameScreen.itemRecords.size(); i++) {
            ItemRecord2 record = (ItemRecord2) GameScreen.itemRecords.elementAt(i);
            // The frame is looked up for every record visited, including records that do not
            // match.
            SpriteFrame4 frame = GameScreen.getFrame(record.itemId);

            if (record.itemId == 120) {
                GameScreen.useItem(screen, frame, record.itemId, selector);
                found = true;
                // Stopping here means a later record with id 120 is never used.
                break;
            }
        }

        if (!found) {
            main.g.showMessage(Strings2.noRecordMessage);
            GameScreen.getInstance().sendAction(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bou");
    }

    public static void staticSuperCleaningRoutine() {}
}
