package unnamed;

import calrarel.CalraRel;

final class ActionDispatch implements Action2
{
    private final ShopItem target;
    
    static {
        CalraRel.classLoaded("bzy");
    }
    
    ActionDispatch(final ShopItem target) {
        super();
        this.target = target;
    }
    
    @Override
    public final void execute() {
        // Opens the stored shop item with mode 1. The target is fixed when this action is
        // constructed.
        ScreenUpdater.instance().open(this.target, 1);
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzy");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
