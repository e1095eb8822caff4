package unnamed;

import calrarel.CalraRel;

final class ScreenSwitchTask implements Action2 {
    static {
        CalraRel.classLoaded("btd");
    }

    /**
     * Constructs the task for a screen and one of its entries.
     *
     * @param screen The screen passed on when the task runs.
     */
    ScreenSwitchTask(GameScreen screen, MenuEntry item) {
        this.screen = screen;
        this.item = item;
    }

    public final void execute() {
        // The entry is set from the item's value before the screen is closed.
        GameScreen
                .setEntry(GameScreen.entries, this.item.value);
        GameScreen.close(this.screen);
    }

    private GameScreen screen;
    private final MenuEntry item;

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btd");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
