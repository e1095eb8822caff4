/*
 * Sends a cancel for one stored item id, then refreshes the session panel.
 */
package unnamed;

import calrarel.CalraRel;

final class CancelAction implements Action {
    private final short itemId;

    static {
        CalraRel.classLoaded("xn");
    }

    CancelAction(short itemId) {
        this.itemId = itemId;
    }

    public final void execute() {
        ActionDispatcher4.getInstance().sendCancel(this.itemId, -1);
        // The refresh runs after the send, so the panel is redrawn once the cancel has been
        // issued.
        Session.getInstance().panel.refresh();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xn");
    }

    public static void staticSuperCleaningRoutine() {}
}
