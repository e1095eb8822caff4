/*
 * Action that forwards a DialogRequest's type and target to the ActionDispatcher4 singleton's
 * send. Both fields are read when execute runs, so changes made to the request after construction
 * are picked up.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowDialogAction2 implements Action {
    private DialogRequest request;

    static {
        CalraRel.classLoaded("bde");
    }

    ShowDialogAction2(DialogRequest request) {
        this.request = request;
    }

    public final void execute() {
        ActionDispatcher4.getInstance().send(this.request.type, this.request.target);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bde");
    }

    public static void staticSuperCleaningRoutine() {}
}
