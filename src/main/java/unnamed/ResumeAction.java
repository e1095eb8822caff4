/*
 * A stateless command that resumes the GameEngine singleton when executed.
 */
package unnamed;

import calrarel.CalraRel;

final class ResumeAction implements Command3 {
    static {
        CalraRel.classLoaded("cla");
    }

    public final void execute2() {
        GameEngine.getInstance().resume();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cla");
    }

    public static void staticSuperCleaningRoutine() {}
}
