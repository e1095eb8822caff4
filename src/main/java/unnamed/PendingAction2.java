/*
 * Deferred action whose stored code selects the outcome when run: a spin confirmation, removing an
 * item and refreshing the session, showing an object, or a confirmation that sends a server
 * request.
 */
package unnamed;

import calrarel.CalraRel;

final class PendingAction2 implements Action
{
    private MapObject target;
    private short itemId;
    private int arg;
    private String scene;
    private int code;
    private int value;

    static {
        CalraRel.classLoaded("bef");
    }

    public PendingAction2(final AlertManager alertManager, final MapObject target, final short itemId, final int code, final String scene, final int arg, final int value) {
        super();
        this.target = target;
        this.itemId = itemId;
        this.code = code;
        this.scene = scene;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public final void run() {
        // Codes 100 and 26 return before the target is read.
        if (this.code == 100) {
            main.canvas.showConfirm(MessageIds.spinTitle, new SpinMenu(this.itemId));
            return;
        }
        if (this.code == 26) {
            main.canvas.hideMenu();
            AlertManager.getInstance().removeItem(this.itemId);
            Session.getInstance().refresh();
            return;
        }
        MapObject object = this.target;
        // A target with id -1 is replaced by the object that GameData holds for itemId.
        if (this.target.id == -1) {
            object = GameData.getObject(this.itemId);
        }
        // An arg of -1, or code 17 or 18, only shows the object; any other code asks for
        // confirmation with scene as its text before sending arg, code and value.
        if (this.arg == -1 || this.code == 17 || this.code == 18) {
            AlertManager.showObject(object);
            return;
        }
        main.canvas.showConfirm(this.scene, new ServerRequestCommand(this.arg, this.code, this.value));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bef");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
