package unnamed;

import calrarel.CalraRel;

/**
 * Abstract GameScreen subtype that adds only its CalraRel load registration.
 */
public abstract class BaseScreen2 extends ButtonScreen
{
    static
    {
        CalraRel.classLoaded("cps");
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cps");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
