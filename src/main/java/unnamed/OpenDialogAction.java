/*
 * Defers a call to GameScreen.openDialog with the screen and cell stored at construction, so the
 * dialog opens only when perform runs.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenDialogAction
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bkc");
    }

    public final void perform()
    {
        GameScreen.openDialog(screen, entry);
    }

    /**
     * Assigned only in the constructor, though not declared final.
     */
    private GameScreen screen;
    private final Cell2 entry;

    OpenDialogAction(GameScreen gamescreen, Cell2 cell)
    {
        screen = gamescreen;
        entry = cell;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bkc");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
