/*
 * Command that queues the kind and id of its ScreenOpenTask on the CommandQueue singleton. Both
 * values are read when it runs, not when it is built.
 */
package unnamed;

import calrarel.CalraRel;

final class ServerConnectAction implements Command3 {
    private ScreenOpenTask connection;

    ServerConnectAction(ScreenOpenTask connection) {
        this.connection = connection;
    }

    public final void execute2() {
        CommandQueue.getInstance().enqueue(connection.kind, connection.id);
    }

    static {
        CalraRel.classLoaded("das");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("das");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
