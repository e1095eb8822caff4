/*
 * Runs the dispatcher's handle with the shared static selectedIndex; the two static routines
 * either register the class again and zero the index, or only zero it.
 */
package unnamed;

import calrarel.CalraRel;

public class ApplyIndexAction implements Action {

    public static int selectedIndex;

    static {
        CalraRel.classLoaded("sb");
        selectedIndex = 0;
    }

    public void execute() {
        ActionDispatcher4.get().handle(selectedIndex);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sb");
        selectedIndex = 0;
    }

    public static void staticSuperCleaningRoutine() {
        selectedIndex = 0;
    }
}
