/*
 * Command that assembles the utility menu as a Vector of MenuItem3 entries and shows it through
 * MenuBuilder7's shared instance with a second argument of 0. Entries appear in addElement order:
 * the map and zone entries first, then the mode switches, decoded-label entries, chat, collect,
 * greeting, two lists and two server-wait entries. The map and zone entries are omitted whenever
 * GameState4.state equals 25. Two labels are built at run time by StringTable2.decode from int
 * arrays rather than taken from Texts.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Dựng và hiện menu tiện ích.
 */
final class SettingsMenuBuilder
implements Command3
{
    SettingsMenuBuilder()
    {
    }

    public final void execute2()
    {
        // Built anew on every call. When GameState4.state is 25 the two map entries are skipped,
        // giving 11 entries instead of 13 and moving each later entry up two positions.
        final Vector items = new Vector();

        // --------------------------------------------------
        // 1. Map actions (không có khi level là 25)
        // --------------------------------------------------
        if (GameState4.state != 25) {

            // Đổi map
            items.addElement(
                    new MenuItem3(Texts.changeMapLabel, new CodeAction(-1)));

            // Đổi khu
            items.addElement(
                    new MenuItem3(Texts.changeZoneLabel, new SendMessageTask2()));
        }

        // --------------------------------------------------
        // 2. ModeSwitchTask 1 và 2
        // --------------------------------------------------
        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][3],
                        new ModeSwitchTask((byte) 1)));

        // Same task type as the entry above, with byte 2 instead of 1, labelled from the next
        // utilityMenu column.
        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][4],
                        new ModeSwitchTask((byte) 2)));

        // --------------------------------------------------
        // 3. MenuFactory
        // --------------------------------------------------
        final String menuFactoryLabel =
                StringTable2.decode(new int[] {   77, 129, 128, 123,
                        44, 111, 7855, 121,
                        44,
                        132, 262,
                        111
            });

        // The label is decoded again on each execution, so the menu text is whatever
        // StringTable2.decode returns for this array.
        items.addElement(new MenuItem3(menuFactoryLabel, new AutoEmotionGridMenu()));

        // --------------------------------------------------
        // 4. Các mục khác
        // --------------------------------------------------
        items.addElement(
                new MenuItem3(
                        Texts.chatModes[1],
                        new OptionAction(-1)));

        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][0],
                        new CollectAction()));

        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][1],
                        new TimeGreetingAction()));

        // Both list entries share the utilityMenu[1][2] label, told apart only by the appended "
        // 1" or " 2", and they map to ListAction arguments 4 and 5.
        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][2] + " 1",
                        new ListAction(4)));

        items.addElement(
                new MenuItem3(
                        Texts.utilityMenu[1][2] + " 2",
                        new ListAction(5)));

        // --------------------------------------------------
        // 5. MenuLoader
        // --------------------------------------------------
        final String menuLoaderLabel =
                StringTable2.decode(new int[] {   85, 120, 124, 125,
                        41,
            113,  110,
            106, 109
        });

        items.addElement(new MenuItem3(menuLoaderLabel, new MenuLoader()));

        // --------------------------------------------------
        // 6. ServerWaitTask 1 và 2
        // --------------------------------------------------
        items.addElement(
                new MenuItem3(
                        Texts.diamondTexts[15],
                        new ServerWaitTask(1)));

        // The labels run in reverse index order: diamondTexts[15] for ServerWaitTask(1) and
        // diamondTexts[14] for ServerWaitTask(2).
        items.addElement(
                new MenuItem3(
                        Texts.diamondTexts[14],
                        new ServerWaitTask(2)));

        // --------------------------------------------------
        // 7. Show menu
        // --------------------------------------------------
        MenuBuilder7.getInstance().show(items, 0);
    }

    static {
        CalraRel.classLoaded("chj");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chj");
    }

    public static void staticSuperCleaningRoutine() {}
}
