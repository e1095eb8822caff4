/*
 * Action that, when executed, reads the stored request's type and id and sends them through the
 * ActionSender singleton; the fields are read at execute time, not at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class RequestAction implements Action2 {
    private Request request;

    static {
        CalraRel.classLoaded("buf");
    }

    RequestAction(final Request request) {
        this.request = request;
    }

    public final void execute() {
        ActionSender.getInstance().sendRequest(this.request.type, this.request.id);
    }

    public static void  staticClinitSuperClone() {
        CalraRel.classLoaded("buf");
    }

    public static void  staticSuperCleaningRoutine() {
    }
}
