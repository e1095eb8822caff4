/*
 * Sends a card action with code 2 through ActionLogger for the current player and the card stored
 * at construction; the id is read when perform runs.
 */
package unnamed;

import calrarel.CalraRel;

final class SendPacketActionA
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bju");
    }

    public final void perform()
    {
        ActionLogger actionlogger;
        (actionlogger = ActionLogger.getInstance()).sendCardAction(Controller.player.id, owner.cardId, 2);
    }

    /**
     * Only cardId is read from this card, and only when perform runs.
     */
    private final Card owner;

    SendPacketActionA(Card card)
    {
        owner = card;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bju");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
