package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Dựng và hiện menu nông trại.
 */
final class FarmMenuBuilder
implements Action2
{
    public static boolean opened;

    FarmMenuBuilder()
    {
    }

    public final void execute()
    {
        // --------------------------------------------------
        // 1. Create menu items
        // --------------------------------------------------
        final Vector items = new Vector();

        items.addElement(
                new ImageMenuItem2(
                        Resources.farmActions[1][4],
                        new ResetTilesAction(),
                        0));

        items.addElement(
                new ImageMenuItem2(
                        Resources.farmActions[1][5],
                        new PlowLandAction(false),
                        1));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.farmActions[0][0],
                        Resources.farmActions[1][0],
                        new PendingActionRunner()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.farmActions[0][1],
                        Resources.farmActions[1][1],
                        new ShowItemsAction()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.farmActions[0][2],
                        Resources.farmActions[1][2],
                        new CollectItemsRunner()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.farmActions[0][3],
                        Resources.farmActions[1][3],
                        new ResultAction2()));

        // --------------------------------------------------
        // 2. Show menu
        // --------------------------------------------------
        GameSession.showMenu(items);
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
        FarmMenuBuilder.opened = false;
    }
}
