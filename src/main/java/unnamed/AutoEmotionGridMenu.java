/*
 * Collects twelve EmoticonItem2 entries into one Vector and passes it to LandMapScreen.showMenu
 * when the command runs. The entries are labelled a1 through a12, each has an empty second
 * argument and each gets its own newly built menu object. The two static hooks do no menu work.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Builds the twelve emoticon entries and hands them to the board.
 */
final class AutoEmotionGridMenu implements Command3 {

    static {
        CalraRel.classLoaded("byn");
    }

    @Override
    public final void execute2() {
        // Insertion order below fixes the order in which the entries reach showMenu.
        Vector pages = new Vector();
        pages.addElement(new EmoticonItem2("a1", "", new AutoEmotionMenuA2()));
        pages.addElement(new EmoticonItem2("a2", "", new AutoEmotionMenuB2()));
        pages.addElement(new EmoticonItem2("a3", "", new AutoEmotionMenu11()));
        pages.addElement(new EmoticonItem2("a4", "", new AutoEmotionToggleMenu()));
        pages.addElement(new EmoticonItem2("a5", "", new AutoEmotionMenuAlt()));
        pages.addElement(new EmoticonItem2("a6", "", new AutoEmotionMenu()));
        pages.addElement(new EmoticonItem2("a7", "", new AutoEmotionMenuSlow()));
        pages.addElement(new EmoticonItem2("a8", "", new AutoRefreshMenu()));
        pages.addElement(new EmoticonItem2("a9", "", new AutoEmotionMenu2()));
        pages.addElement(new EmoticonItem2("a10", "", new AutoEmotionMenuB3()));
        pages.addElement(new EmoticonItem2("a11", "", new AutoEmotionMenuC2()));
        pages.addElement(new EmoticonItem2("a12", "", new AutoEmotionMenuD2()));
        LandMapScreen.showMenu(pages);
    }

    /**
     * Makes the same registration call as the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byn");
    }

    public static void staticSuperCleaningRoutine() {}
}
