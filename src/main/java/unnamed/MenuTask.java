/*
 * Checks two input slots through the engine and, if they pass, pushes both texts to the command
 * queue, closes all screens and leaves main.l with no current screen.
 */
package unnamed;

import calrarel.CalraRel;

final class MenuTask implements Command3 {
    private final ItemSlot2[] menus;

    MenuTask(final ItemSlot2[] menus) {
        this.menus = menus;
    }

    public final void execute2() {
        GameEngine.getInstance();
        if (GameEngine.isValid(this.menus)) {
            // Reads slots 0 and 1, so the array must hold at least two entries.
            CommandQueue.getInstance().push(this.menus[0].getText(), this.menus[1].getText());
            main.l.closeAll();
            ListScreen.getInstance();
            main.l.currentScreen = null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dca");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dca");
    }
}
