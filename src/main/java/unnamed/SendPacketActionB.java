/*
 * Sends a card action with code 1 through ActionLogger for the current player and the card stored
 * at construction; the id is read when perform runs.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPacketActionB
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bjw");
    }

    public final void perform()
    {
        ActionLogger actionlogger;
        (actionlogger = ActionLogger.getInstance()).sendCardAction(Controller.player.id, owner.cardId, 1);
    }

    /**
     * Only cardId is read from this card, and only when perform runs.
     */
    private final Card owner;

    SendPacketActionB(Card card)
    {
        owner = card;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjw");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
