package unnamed;

import calrarel.CalraRel;

final class ActionTask3 implements Command3 {
    private Participant target;
    private short itemId;
    private int amount;
    private String message;
    private int action;
    private int param;

    public ActionTask3(final GameEngine rules, final Participant target, final short itemId, final int action, final String message, final int amount, final int param) {
        this.target = target;
        this.itemId = itemId;
        this.action = action;
        this.message = message;
        this.amount = amount;
        this.param = param;
    }

    /**
     * Action 100 asks for confirmation before using the item. Action 26 closes the top screen,
     * consumes the item and refreshes the HUD.
     */
    public final void execute2() {
        if (this.action == 100) {
            main.l.navigate(Strings3.CONFIRM_TITLE, new ItemUseAction7(this.itemId));
            return;
        }
        if (this.action == 26) {
            main.l.popScreen();
            GameEngine.getInstance().consume(this.itemId);
            Hud3.getInstance().refresh();
            return;
        }
        Participant target = this.target;
        // A target with slot -1 is replaced by the participant found for itemId.
        if (this.target.slot == -1) {
            target = Assets2.findParticipant(this.itemId);
        }
        // These cases apply at once. All others go through a screen showing the message.
        if (this.amount == -1 || this.action == 17 || this.action == 18) {
            GameEngine.applyTo(target);
            return;
        }
        main.l.navigate(this.message, new SendAction(this.amount, this.action, this.param));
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
