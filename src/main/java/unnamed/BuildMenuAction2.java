/*
 * Builds and shows a three-tab menu. The first tab lists builder types, followed by workers except
 * on level 29. The second lists qualifying sprite frames, and the third reuses the context menu's
 * items. Each entry keeps the index it was built from plus the action it runs when chosen. After
 * the tabs are shown, a result view is opened on top if hints are on and it has not been shown
 * yet.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BuildMenuAction2 implements Action {
    static {
        CalraRel.classLoaded("xs");
    }

    public final void execute() {

        Vector builders1 = new Vector();

        // Builder types come first, so worker entries follow them in the same tab; each passes its
        // index within its own source list, not within the tab.
        for (int i = 0; i < Sprites.builderTypes.length; i++) {
            builders1.addElement(new ListItem(MessageIds.itemLabel, new SendPacketTask(Sprites.builderTypes[i].id, i), i));
        }

        // On level 29 the first tab holds only builder types.
        if (Board2.level != 29) {
            for (int i = 0; i < Sprites.workers.size(); i++) {
                Building2 sprite = (Building2) Sprites.workers.elementAt(i);

                builders1.addElement(new WorkerListItem(MessageIds.itemLabel, new ReloadAction(sprite), sprite, i));
            }
        }

        Vector buildings = new Vector();

        for (int i = 0; i < Sprites.frames.size(); i++) {
            SpriteFrame2 b = (SpriteFrame2) Sprites.frames.elementAt(i);

            // A frame qualifies only when flipped and with at least one positive offset; i stays
            // its index in Sprites.frames even when earlier frames are skipped.
            if ((b.flipped == true) && ((b.offsetY > 0) || (b.offsetX > 0)))
            {
                buildings.addElement(new ItemAction(MessageIds.itemLabel, new ShowCatalogAction(b), b, i));
            }
        }

        // Cleared first so entries from an earlier menu do not appear alongside the new tabs.
        Session.getInstance().clear();

        // Titles and lists are paired by position, so both arrays must keep the same order.
        Session.getInstance().showTabs(new String[]
                {MessageIds.buildersTab, MessageIds.buildingsTab, MessageIds.menuTab},
                new Vector[]
                        {builders1, buildings, ContextMenu.getInstance().getItems()}, null);

        if (main.game.hintsEnabled && !ResultView.shown) {
            main.game.resultView = new ResultView();
            main.game.resultView.show(Session.display);
        }
    }

    /**
     * Makes the same classLoaded call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xs");
    }

    public static void staticSuperCleaningRoutine() {}
}
