/*
 * Uses an owned item that fits the selected item. perform looks up the Item2 for
 * state.selectedItemId and scans GameScreen.itemRecords for records whose template matches its
 * kind. Each match uses the item and switches to view 10; if nothing matches, a message is shown
 * and view 8 opens.
 */
package unnamed;

import calrarel.CalraRel;

final class ItemUseAction2
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bjg");
    }

    public final void perform()
    {
        boolean flag = false;
        Item2 item2 = Assets.getItem(state.selectedItemId);
        // The loop has no break, so every matching record triggers useItem and switchView, not
        // just the first.
        for(int i1 = 0; i1 < GameScreen.itemRecords.size(); i1++)
        {
            ItemRecord2 record2;
            SpriteFrame4 spriteFrame3;
            // A record matches when its template's align equals item2.kind, its layer is 5 and its
            // value is above zero, so records with zero quantity are passed over.
            if((spriteFrame3 = GameScreen.getTemplate((record2 = (ItemRecord2)GameScreen.itemRecords.elementAt(i1)).itemId)).align == item2.kind && spriteFrame3.layer == 5 && record2.value > 0)
            {
                flag = true;
                state.waiting = false;
                GameScreen.resetSelection();
                GameScreen.useItem(spriteFrame3.frameX, state.id);
                screen.switchView(10, -1);
            }
        }

        // flag stays false only when no record matched in the whole scan.
        if(!flag)
        {
            main.ui.showMessage(Strings2.noUsableItem);
            screen.showView(8, -1);
        }
    }

    private GameScreen screen;
    private final PlayerState state;

    ItemUseAction2(GameScreen gamescreen, PlayerState playerstate)
    {
        screen = gamescreen;
        state = playerstate;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjg");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
