/*
 * Command that sets its SoundManager's state to 0, the opposite of the 1 that ItemLookupAction
 * stores there.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetFlagAction implements Command3 {

    private SoundManager session;

    ResetFlagAction(SoundManager session) {
        this.session = session;
    }

    public final void execute2() {
        session.state = 0;
    }

    static {
        CalraRel.classLoaded("dav");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dav");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
