/*
 * Runs the choice held for an item according to actionType: 100 asks for confirmation with a
 * SpinMenuAction, 26 hides the dialog, deletes the item and refreshes the Hud, and every other
 * type works on a card. That card is target, or the Catalog card for itemId when target.id is -1.
 * A param other than -1 routes through a confirmation that carries a PresetAction, except for
 * types 17 and 18, which like param -1 open the card directly.
 */
package unnamed;

import calrarel.CalraRel;

final class PendingAction3 implements Action2 {
	private Card2 target;
	private short itemId;
	private int actionType;
	private String screenName;
	private int param;
	private int value;

	static {
		CalraRel.classLoaded("bvg");
	}

	public PendingAction3(Controller parent, Card2 target, short itemId, int actionType, String screenName, int param, int value) {
		this.target = target;
		this.itemId = itemId;
		this.actionType = actionType;
		this.screenName = screenName;
		this.param = param;
		this.value = value;
	}

	public final void execute() {
		if (actionType == 100) {
			main.canvas.showConfirm(Strings2.confirmPrompt, new SpinMenuAction(itemId));
		} else if (actionType == 26) {
			main.canvas.hideDialog();
			
			Controller.getInstance().deleteItem(itemId);
			Hud2.getInstance().refresh();
		} else {
			Card2 card = target;
			if (target.id == -1) {
				card = Catalog.getCard(itemId);
			}
			
			if (param != -1 && actionType != 17 && actionType != 18) {
				main.canvas.showConfirm(screenName, new PresetAction(param, actionType, value));
			} else {
				Controller.openCard(card);
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvg");
	}
	public static void staticSuperCleaningRoutine() {}
}
