package unnamed;

import calrarel.CalraRel;

public abstract class ActiveScreen extends GameScreen
{
    /**
     * Makes this screen the navigator's active popup, replacing any previous one.
     */
    public final void activate()
    {
        main.navigator.activePopup = this;
    }

    static
    {
        CalraRel.classLoaded("cpo");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cpo");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
