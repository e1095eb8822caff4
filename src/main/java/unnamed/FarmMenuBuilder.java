/*
 * Command that, on each execution, builds a fresh Vector of six menu entries from
 * Texts.farmActions and hands it to LandMapScreen.showMenu. The first two entries are
 * FontLabelButtons labelled from row 1, columns 4 and 5, and given indices 0 and 1. The other four
 * are IconMenuItem8s that pair the row-0 and row-1 texts of columns 0 to 3 with a task. A static
 * opened flag is set false on class load and by both static routines.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Dựng và hiện menu nông trại.
 */
final class FarmMenuBuilder
implements Command3
{
    public static boolean opened;

    FarmMenuBuilder()
    {
    }

    public final void execute2()
    {
        // --------------------------------------------------
        // 1. Create menu items
        // --------------------------------------------------
        final Vector items = new Vector();

        // The Vector's order is the order handed to showMenu, so moving an addElement call
        // reorders the menu.
        items.addElement(
                new FontLabelButton(
                        Texts.farmActions[1][4],
                        new CellResetTask(),
                        0));

        items.addElement(
                new FontLabelButton(
                        Texts.farmActions[1][5],
                        new PlowLandAction(false),
                        1));

        items.addElement(
                new IconMenuItem8(
                        Texts.farmActions[0][0],
                        Texts.farmActions[1][0],
                        new WeedAndPestAllTask()));

        items.addElement(
                new IconMenuItem8(
                        Texts.farmActions[0][1],
                        Texts.farmActions[1][1],
                        new ShowItemsAction()));

        items.addElement(
                new IconMenuItem8(
                        Texts.farmActions[0][2],
                        Texts.farmActions[1][2],
                        new CancelCommandTask()));

        items.addElement(
                new IconMenuItem8(
                        Texts.farmActions[0][3],
                        Texts.farmActions[1][3],
                        new ServerListTask()));

        // --------------------------------------------------
        // 2. Show menu
        // --------------------------------------------------
        LandMapScreen.showMenu(items);
    }

    static {
        CalraRel.classLoaded("chl");
        FarmMenuBuilder.opened = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chl");
        FarmMenuBuilder.opened = false;
    }

    public static void staticSuperCleaningRoutine() {
        // Clears the flag without repeating the classLoaded call made by the other two static
        // paths.
        FarmMenuBuilder.opened = false;
    }
}
