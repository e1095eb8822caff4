/*
 * Stateless action that sends codes 21 and 0 through the ChatSender2 singleton each time it
 * executes.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction implements Action {
    static {
        CalraRel.classLoaded("bdo");
    }

    public final void execute() {
        ChatSender2.getInstance().send(21, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdo");
    }

    public static void staticSuperCleaningRoutine() {}
}
