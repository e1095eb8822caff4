/*
 * Action that runs an economy upgrade with the input screen's field value, the fixed level and 1,
 * then calls leave on the game.
 */
package unnamed;

import calrarel.CalraRel;

final class UpgradeCommand implements Action2 {

    private final int level;

    static {
        CalraRel.classLoaded("boq");
    }

    UpgradeCommand(int level) {
        this.level = level;
    }

    public void execute() {
        InputScreen screen = main.g.inputScreen;
        // The field is read when the action runs, so it uses the value entered last.
        Economy.getInstance().upgrade(screen.field.getValue(), level, 1);
        main.g.leave();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boq");
    }

    public static void staticSuperCleaningRoutine() {}
}
