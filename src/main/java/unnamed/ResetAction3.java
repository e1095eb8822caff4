/*
 * Tears down session state. perform sets main's state to 8, then drops the packet router's handler
 * and clears the loader, effects, popup, inventory and assets, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction3
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bkf");
    }

    public final void perform()
    {
        main.instance.state = 8;
        PacketRouter.getInstance().handler = null;
        Loader.getInstance().reset();
        EffectManager.getInstance().clear();
        main.ui.popup = null;
        Inventory.instance.clear();
        Assets.clear();
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bkf");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
