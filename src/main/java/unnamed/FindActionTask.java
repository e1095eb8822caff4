/*
 * Runnable action that searches GameScreen's shared record list for the first entry whose item id
 * is 121 and applies that id's frame to the owning screen for the stored player state. If no entry
 * matches, it shows a not-found message and sends 8 and -1 through GameScreen's sender.
 */
package unnamed;

import calrarel.CalraRel;

final class FindActionTask
        implements Action2
{

    private GameScreen owner;
    private final PlayerState selector;

    static
    {
        CalraRel.classLoaded("bpv");
    }

    FindActionTask(GameScreen screen, PlayerState select)
    {
        owner = screen;
        selector = select;
    }

    public final void run()
    {
        boolean flag = false;

        for (int index = 0; index < GameScreen.records.size(); ++index)
        {
            ItemRecord2 item = (ItemRecord2) GameScreen.records.elementAt(index);
            if (item.itemId == 121)
            {
                SpriteFrame4 desired = GameScreen.findFrame(item.itemId);
                GameScreen.applyFrame(owner, desired, item.itemId, selector);
                flag = true;
                // Stopping at the first match means later records with the same id are never
                // applied.
                break;
            }
        }

        if (!flag)
        {
            main.messages.showMessage(Strings2.actionNotFound);
            GameScreen.getSender().send(8, -1);
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bpv");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
