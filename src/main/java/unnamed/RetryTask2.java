/*
 * Command that, when executed, schedules its target participant's id on the shared command queue
 * with the argument 2.
 */
package unnamed;

import calrarel.CalraRel;

final class RetryTask2 implements Command3 {
    private final Participant target;

    static {
        CalraRel.classLoaded("cgk");
    }

    RetryTask2(Participant target) {
        this.target = target;
    }

    public final void execute2() {
        CommandQueue.getInstance().schedule(target.id, 2);
    }

    /**
     * Repeats the same class-load report the static initializer makes.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgk");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
