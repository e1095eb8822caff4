/*
 * Wraps one fixed index as a Command3, and execute2 passes it unchanged to sendSelect on the
 * shared CommandQueue instance.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexedAction implements Command3
{
    private final int actionIndex;
    
    static {
        CalraRel.classLoaded("cgh");
    }
    
    IndexedAction(final int actionIndex) {
        this.actionIndex = actionIndex;
    }
    
    @Override
    public final void execute2() {
        CommandQueue.getInstance().sendSelect(this.actionIndex);
    }
    
    /**
     * Repeats the static initializer's classLoaded call with the same key.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgh");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
