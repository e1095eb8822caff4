/*
 * Action holding an item id, sub id and quantity. It either sends them at once through ChatService
 * or, when the sub id is zero, schedules a RepeatedActionThread with them on the canvas action
 * queue under Constants.actionTag.
 */
package unnamed;

import calrarel.CalraRel;

final class PositionAction implements Action4 {

    private final int itemId;
    private final int subId;
    private final int quantity;

    public PositionAction(int itemId, int subId, int quantity) {
        this.itemId = itemId;
        this.subId = subId;
        this.quantity = quantity;
    }

    public final void execute() {
        // A nonzero subId sends immediately; zero defers to the queue, passing 1 as the last
        // schedule argument.
        if (this.subId != 0) {
            ChatService.getInstance().sendAction(itemId, subId, quantity);
        } else {
            main.canvas.actionQueue.schedule(Constants.actionTag, new RepeatedActionThread(itemId, subId, quantity), 1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byu");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("byu");
    }
}
