/*
 * Action that refreshes the ServerHandler given at construction by passing it to the static
 * ServerHandler.refresh.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshAction4 implements Action4 {
    private ServerHandler owner;

    static {
        CalraRel.classLoaded("cle");
    }

    RefreshAction4(ServerHandler owner) {
        this.owner = owner;
    }

    public final void execute() {
        ServerHandler.refresh(this.owner);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cle");
    }

    public static void staticSuperCleaningRoutine() {}
}
