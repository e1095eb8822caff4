/*
 * Stores an item id, target, action code, message, amount and parameter, and execute2 picks one
 * outcome by action code: a spin-mode confirmation, consuming the item after popping the screen,
 * applying the engine to the target at once, or a confirmation carrying a PresetAction.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionTask3 implements Command3 {
    private DrawableE target;
    private short itemId;
    private int amount;
    private String message;
    private int action;
    private int param;

    public ActionTask3(final GameEngine rules, final DrawableE target, final short itemId, final int action, final String message, final int amount, final int param) {
        this.target = target;
        this.itemId = itemId;
        this.action = action;
        this.message = message;
        this.amount = amount;
        this.param = param;
    }

    public final void execute2() {
        if (this.action == 100) {
            main.Navigator.showConfirm(Strings3.spinConfirmText, new SpinModeMenu(this.itemId));
            return;
        }
        if (this.action == 26) {
            main.Navigator.popScreen();
            GameEngine.getInstance().consume(this.itemId);
            Hud3.getInstance().refresh();
            return;
        }
        DrawableE target = this.target;
        // A target whose id is -1 is replaced by the catalog entry for itemId; the stored field
        // itself is left unchanged.
        if (this.target.id == -1) {
            target = Catalog2.find(this.itemId);
        }
        // An amount of -1, or action 17 or 18, skips the confirmation.
        if (this.amount == -1 || this.action == 17 || this.action == 18) {
            GameEngine.applyTo(target);
            return;
        }
        main.Navigator.showConfirm(this.message, new PresetAction(this.amount, this.action, this.param));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbt");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dbt");
    }
}
