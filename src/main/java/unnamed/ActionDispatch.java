/*
 * Wraps a building type as a menu command; running it asks the PacketSender3 singleton to send a
 * building action for that type with the fixed argument 1.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionDispatch implements Command3
{
    private final BuildingType target;
    
    static {
        // Reports the class load under its tag; staticClinitSuperClone repeats the same call.
        CalraRel.classLoaded("bzy");
    }
    
    ActionDispatch(final BuildingType target) {
        super();
        this.target = target;
    }
    
    @Override
    public final void execute2() {
        PacketSender3.getInstance().sendBuildingAction(this.target, 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzy");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
