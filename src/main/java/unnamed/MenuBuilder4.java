/*
 * Builds a fixed list of eight menu entries, each pairing a label from the shared text tables with
 * a new action object, and hands the list to the shared MenuBuilder7 instance. Loading the class
 * reports a fixed tag to CalraRel.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuBuilder4
    implements Command3
{
    static
    {
        // staticClinitSuperClone makes this same call, so the tag can be reported again after
        // loading.
        CalraRel.classLoaded("byq");
    }

    MenuBuilder4()
    {
    }

    public final void execute2()
    {
        // A fresh vector and fresh action objects are created on every call.
        java.util.Vector vector = new Vector();
        vector.addElement(new MenuItem3(Texts.diamondTexts[2], new ModeSwitchTask2(3)));
        vector.addElement(new MenuItem3(Strings3.optionsLabel, new ModeSwitchTask2(4)));
        vector.addElement(new MenuItem3(Texts.diamondTexts[16], new DiamondSettingsScreen()));
        vector.addElement(new MenuItem3(Texts.diamondTexts[14], new ServerWaitTask(2)));
        vector.addElement(new MenuItem3(Texts.diamondTexts[15], new ServerWaitTask(1)));
        vector.addElement(new MenuItem3(Texts.menuTitles[0][1], new OptionsMenuAction()));
        vector.addElement(new MenuItem3(Texts.tabLabels[2], new ActionCommand()));
        vector.addElement(new MenuItem3(Texts.closeLabel, new ExitTask()));
        MenuBuilder7.getInstance().showMenu(vector, 0);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("byq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
