/*
 * An Action4 that, each time it runs, builds a fresh list of eight MenuItem3 entries pairing texts
 * from MenuTexts and Constants with new action objects, and hands the list to the MenuManager3
 * singleton to show.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuBuilder4
    implements Action4
{
    static
    {
        CalraRel.classLoaded("byq");
    }

    MenuBuilder4()
    {
    }

    /**
     * Labels are read from the text tables at each call, and every entry gets a new action
     * instance, so no action object is shared between two openings of this menu.
     */
    public final void execute()
    {
        java.util.Vector vector = new Vector();
        vector.addElement(new MenuItem3(MenuTexts.diamondTexts[2], new CounterTask(3)));
        vector.addElement(new MenuItem3(Constants.counterMenuLabel, new CounterTask(4)));
        vector.addElement(new MenuItem3(MenuTexts.diamondTexts[16], new AutoDiamondSettings()));
        vector.addElement(new MenuItem3(MenuTexts.diamondTexts[14], new ServerWaitTask(2)));
        vector.addElement(new MenuItem3(MenuTexts.diamondTexts[15], new ServerWaitTask(1)));
        vector.addElement(new MenuItem3(MenuTexts.utilityMenu[0][1], new MenuBuilder6()));
        vector.addElement(new MenuItem3(MenuTexts.accountTexts[2], new AccountManagerScreen()));
        vector.addElement(new MenuItem3(MenuTexts.logoutLabel, new ExitTask()));
        // The list is passed on with a 0 argument, and nothing here keeps a reference to it
        // afterwards.
        MenuManager3.instance().show(vector, 0);
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("byq");
    }

    public static void staticSuperCleaningRoutine()
    {
    }

}
