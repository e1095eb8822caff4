package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BuildMenuAction implements Action4 {

    static {
        CalraRel.classLoaded("cfu");
    }

    /** Builds the three-tab menu and shows it in the action panel. */
    public final void execute() {

        Vector slotEntries = new Vector();

        /* One send entry per slot of the schedule. */
        for (int i = 0; i < Schedule.slots.length; i++) {
            slotEntries.addElement(new SendItemEntry(Constants.menuTitle, new SendItemAction(Schedule.slots[i].item, i), i));
        }

        // In state 29 shop items are left out, so the first tab holds only the slots.
        if (BattleManager.state != 29) {
            /* One entry per shop item. */
            for (int i = 0; i < Schedule.shopItems.size(); i++) {
                ShopItem item = (ShopItem) Schedule.shopItems.elementAt(i);
                // The index passed is the position within shopItems, not within the combined
                // vector.
                slotEntries.addElement(new ShopItemEntry2(Constants.menuTitle, new RepeatPrompt(item), item, i));
            }
        }

        Vector displayEntries = new Vector();

        /* One entry per visible frame with a positive width or height. */
        for (int i = 0; i < Schedule.frames.size(); i++) {
            SpriteFrame7 frame = (SpriteFrame7) Schedule.frames.elementAt(i);
            if (!frame.visible) {
                continue;
            }
            if (frame.height <= 0 && frame.width <= 0) {
                    continue;
            }
            displayEntries.addElement(new DisplayEntry(Constants.menuTitle,
                    new CountPrompt(frame), frame, i));
        }

        /* Replace the contents of the action panel with the built menu. */
        UiState.getInstance().clear();
        // Tab titles and entry vectors pair up by position, and the third tab comes from the
        // board's own menu items.
        UiState.getInstance().setTabs(
                new String[]{Constants.tabFirst, Constants.tabSecond,
                        Constants.tabThird },
                new Vector[]{slotEntries, displayEntries,
                        Board.getInstance().menuItems()},
                null);
        // The player screen opens only when an update is pending and it is not already shown, so
        // it is not opened twice.
        if (GameMain.game.pendingUpdate && !PlayerScreen.shown) {
            (GameMain.game.playerScreen = new PlayerScreen()).open(UiState.area);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cfu");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
