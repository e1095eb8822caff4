/*
 * Shows a menu that starts or stops the AutoEmotionWorkerC loop, followed by the UI's shared close
 * item. The static active flag on the worker decides which of the two entries is offered.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuC
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bjt");
    }

    AutoEmotionMenuC()
    {
    }

    public final void perform()
    {
        Vector vector2 = new Vector();
        // A worker built with true starts the loop when chosen, and a worker built with false
        // stops it, so the menu always shows exactly one toggle entry.
        if(!AutoEmotionWorkerC.active)
        {
            vector2.addElement(new MenuItem2("B\u1EADt", new AutoEmotionWorkerC(true)));
        } else
        {
            vector2.addElement(new MenuItem2("T\u1EAFt", new AutoEmotionWorkerC(false)));
        }
        // The close item is the same shared instance for every menu that adds it.
        vector2.addElement(main.ui.closeItem);
        main.ui.showMenu("Auto C\u1EA3m X\u00FAc", vector2);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bjt");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
