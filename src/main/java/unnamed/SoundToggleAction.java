/*
 * perform calls selectPrimary(1) when mode is 0 and selectSecondary(1) for any other mode, then
 * closes the menu.
 */
package unnamed;

import calrarel.CalraRel;

final class SoundToggleAction
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bkd");
    }

    public final void perform()
    {
        if(mode == 0)
            ActionSender.getInstance().selectPrimary(1);
        else
            ActionSender.getInstance().selectSecondary(1);
        main.ui.closeMenu();
    }

    private final byte mode;

    SoundToggleAction(byte byte0)
    {
        mode = byte0;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bkd");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
