/*
 * Opens GameScreen's menu with type byte 1. GameScreen.menuData is read when perform runs rather
 * than at construction, so later changes to that static are picked up.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction2
    implements Action2
{

    static
    {
        CalraRel.classLoaded("bka");
    }

    public final void perform()
    {
        GameScreen.openMenu(screen, (byte)1, GameScreen.menuData);
    }

    private GameScreen screen;

    OpenMenuAction2(GameScreen gamescreen)
    {
        screen = gamescreen;
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bka");
    }

    public static void staticSuperCleaningRoutine()
    {
    }
}
