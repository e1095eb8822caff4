/*
 * Sends a shared static selection index to the command queue when executed; static routines reset
 * it to zero.
 */
package unnamed;

import calrarel.CalraRel;

public class SelectionAction
implements Command3 {
    public static int selection;

    static {
        CalraRel.classLoaded("bjc");
        selection = 0;
    }

    public void execute2() {
        CommandQueue.getInstance().sendSelect(selection);
    }

    /**
     * Repeats the static initializer's steps so they can run again after the class has loaded.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bjc");
        selection = 0;
    }

    public static void staticSuperCleaningRoutine() {
        selection = 0;
    }
}
