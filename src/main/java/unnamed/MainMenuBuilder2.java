package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Dựng và hiện menu chính.
 */
final class MainMenuBuilder2
implements Action2
{
    public static boolean opened;

    MainMenuBuilder2()
    {
    }

    public final void execute()
    {
        // --------------------------------------------------
        // 1. Create menu items
        // --------------------------------------------------
        final Vector items = new Vector();

        items.addElement(
                new DualLabelMenuItem(
                        Resources.sellAnimalActions[0][0],
                        Resources.sellAnimalActions[1][0],
                        new StatusAction()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.sellAnimalActions[0][1],
                        Resources.sellAnimalActions[1][1],
                        new ReconnectTask()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.sellAnimalActions[0][2],
                        Resources.sellAnimalActions[1][2],
                        new PlantAllTask()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.farmActions[0][2],
                        Resources.farmActions[1][2],
                        new ResetAction()));

        items.addElement(
                new DualLabelMenuItem(
                        Resources.sellAnimalActions[0][3],
                        Resources.sellAnimalActions[1][3],
                        new SellAction()));

        // --------------------------------------------------
        // 2. Show menu
        // --------------------------------------------------
        GameSession.showMenu(items);
    }

    static {
        CalraRel.classLoaded("chm");
        MainMenuBuilder2.opened = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chm");
        MainMenuBuilder2.opened = false;
    }

    public static void staticSuperCleaningRoutine() {
        MainMenuBuilder2.opened = false;
    }
}
