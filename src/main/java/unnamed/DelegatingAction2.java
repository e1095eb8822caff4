/*
 * Wraps another Action4 given at construction and forwards execute to it unchanged, so triggering
 * this wrapper runs the wrapped action.
 */
package unnamed;

import calrarel.CalraRel;

final class DelegatingAction2 implements Action4 {

    private final Action4 delegate;

    static {
        CalraRel.classLoaded("cib");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cib");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public final void execute() {
        delegate.execute();
    }

    DelegatingAction2(Action4 delegate) {
        this.delegate = delegate;
    }
}
