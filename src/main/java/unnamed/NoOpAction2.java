/*
 * A Command3 whose execute2 has an empty body, so running it changes nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class NoOpAction2 implements Command3 {

    public final void execute2() {
    }

    static {
        CalraRel.classLoaded("cyj");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
