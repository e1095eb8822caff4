/*
 * An Action that does nothing but call perform() on the Action given to its constructor.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionWrapper
implements Action {
    private final Action inner;

    ActionWrapper(Action inner) {
        this.inner = inner;
    }

    @Override
    public final void perform() {
        // Each call is forwarded unchanged, so inner must be non-null.
        this.inner.perform();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zz");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zz");
    }
}
