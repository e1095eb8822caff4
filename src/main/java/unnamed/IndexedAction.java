/*
 * Holds a fixed action index and, when executed, passes it to the instance returned by
 * ActionDispatcher2.get(); loading the class reports its identifier to CalraRel.
 */
package unnamed;

import calrarel.CalraRel;

final class IndexedAction implements Action4
{
    private final int actionIndex;
    
    static {
        CalraRel.classLoaded("cgh");
    }
    
    IndexedAction(final int actionIndex) {
        this.actionIndex = actionIndex;
    }
    
    @Override
    public final void execute() {
        ActionDispatcher2.get().dispatch(this.actionIndex);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgh");
    }
    
    public static void staticSuperCleaningRoutine() {
    }
}
