/*
 * Action that asks the ActionDispatcher2 singleton to connect, using the request type and data
 * held by a LoadRequestAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ConnectAction2 implements Action4 {
    private LoadRequestAction source;

    static {
        CalraRel.classLoaded("clg");
    }

    ConnectAction2(LoadRequestAction source) {
        this.source = source;
    }

    public final void execute() {
        // Both values are read from the source when execute runs, not at construction, so changes
        // made to the source in between are used.
        ActionDispatcher2.getInstance().connect(this.source.requestType, this.source.requestData);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("clg");
    }

    public static void staticSuperCleaningRoutine() {}
}
