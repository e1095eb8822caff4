/*
 * Command that builds a new five-entry Vector of IconMenuItem8s and passes it to
 * LandMapScreen.showMenu on each execution. Four entries take their label pairs from
 * Texts.sellAnimalActions columns 0 to 3. The fourth position instead reuses Texts.farmActions
 * column 2 with a CancelCommandTask, the same pair FarmMenuBuilder uses. A static opened flag
 * starts false and is reset by both static routines.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Dựng và hiện menu chính.
 */
final class MainMenuBuilder2
implements Command3
{
    public static boolean opened;

    MainMenuBuilder2()
    {
    }

    public final void execute2()
    {
        // --------------------------------------------------
        // 1. Create menu items
        // --------------------------------------------------
        final Vector items = new Vector();

        items.addElement(
                new IconMenuItem8(
                        Texts.sellAnimalActions[0][0],
                        Texts.sellAnimalActions[1][0],
                        new TreatSickAnimalsTask()));

        items.addElement(
                new IconMenuItem8(
                        Texts.sellAnimalActions[0][1],
                        Texts.sellAnimalActions[1][1],
                        new ReconnectTask()));

        items.addElement(
                new IconMenuItem8(
                        Texts.sellAnimalActions[0][2],
                        Texts.sellAnimalActions[1][2],
                        new PlantAllTask()));

        // Taken from the farm texts rather than sellAnimalActions, so this entry sits between the
        // third and fourth sellAnimalActions columns in the menu.
        items.addElement(
                new IconMenuItem8(
                        Texts.farmActions[0][2],
                        Texts.farmActions[1][2],
                        new CancelCommandTask()));

        items.addElement(
                new IconMenuItem8(
                        Texts.sellAnimalActions[0][3],
                        Texts.sellAnimalActions[1][3],
                        new SellAction()));

        // --------------------------------------------------
        // 2. Show menu
        // --------------------------------------------------
        LandMapScreen.showMenu(items);
    }

    static {
        CalraRel.classLoaded("chm");
        MainMenuBuilder2.opened = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chm");
        MainMenuBuilder2.opened = false;
    }

    /**
     * Unlike staticClinitSuperClone, this does not call CalraRel.classLoaded.
     */
    public static void staticSuperCleaningRoutine() {
        MainMenuBuilder2.opened = false;
    }
}
