package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Builds the twelve emoticon entries and hands them to the board.
 */
final class byn implements Action4 {

    static {
        CalraRel.classLoaded("byn");
    }

    @Override
    public final void run() {
        // List order sets the order handed to Board.open. Labels run a1 to a12, each with an empty
        // second string. New menu objects are created on every run, so calls share no menu state.
        Vector pages = new Vector();
        pages.addElement(new EmoticonItem("a1", "", new AutoEmotionMenuA2()));
        pages.addElement(new EmoticonItem("a2", "", new AutoEmotionMenuB2()));
        pages.addElement(new EmoticonItem("a3", "", new MenuPage3()));
        pages.addElement(new EmoticonItem("a4", "", new MenuPage4()));
        pages.addElement(new EmoticonItem("a5", "", new MenuPage5()));
        pages.addElement(new EmoticonItem("a6", "", new AutoEmotionMenu()));
        pages.addElement(new EmoticonItem("a7", "", new AutoEmotionMenuSlow()));
        pages.addElement(new EmoticonItem("a8", "", new MenuPage8()));
        pages.addElement(new EmoticonItem("a9", "", new AutoEmotionMenu2()));
        pages.addElement(new EmoticonItem("a10", "", new AutoEmotionMenuB3()));
        pages.addElement(new EmoticonItem("a11", "", new AutoEmotionMenuC2()));
        pages.addElement(new EmoticonItem("a12", "", new AutoEmotionMenuD2()));
        Board.open(pages);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("byn");
    }

    public static void staticSuperCleaningRoutine() {}
}
