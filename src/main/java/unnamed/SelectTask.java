package unnamed;

import main.Gui;

import calrarel.CalraRel;

final class SelectTask implements Action2 {
    static {
        CalraRel.classLoaded("btf");
    }

    /**
     * Constructs the select with index task.
     *
     * @param offset The index passed to the game controller.
     */
    SelectTask(int offset) {
        this.index = offset;
    }

    public final void execute() {
        // The index is narrowed to short, then the menu is hidden.
        GameController
                .getInstance().select((short) this.index);
        Gui.hideMenu();
    }

    private final int index;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btf");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
