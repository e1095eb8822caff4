package unnamed;

import calrarel.CalraRel;

public abstract class ActiveScreen extends ButtonScreen
{
    /**
     * Makes this screen the navigator's active popup, replacing any previous one.
     */
    public final void activate()
    {
        main.Navigator.popup = this;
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
