/*
 * Menu action that, when run, calls ServerMessageHandler.registerHandler, asks the Commands2
 * singleton to remove the captured map object sprite, then sends the canvas back to its previous
 * screen.
 */
package unnamed;

import calrarel.CalraRel;

final class CloseAction implements Action
{
    private final MapObjectSprite2 item;

    static {
        CalraRel.classLoaded("ben");
    }

    CloseAction(final MapObjectSprite2 item) {
        super();
        this.item = item;
    }

    @Override
    public final void run() {
        ServerMessageHandler.registerHandler();
        Commands2.getInstance().remove(this.item);
        main.canvas.goBack();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ben");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
