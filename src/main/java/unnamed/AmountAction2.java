/*
 * Dialog action that schedules the text typed into the game's dialog input with the stored amount
 * and a fixed 1, reading the text before the dialog is closed.
 */
package unnamed;

import calrarel.CalraRel;

final class AmountAction2 implements Action4 {
	private final int amount;

	static {
		CalraRel.classLoaded("cfr");
	}

	AmountAction2(int qty) {
		this.amount = qty;
	}

	public final void execute() {
		Scheduler s;
		(s = Scheduler.getInstance()).schedule(GameMain.game.dialog.input.getText(), this.amount, 1);
		GameMain.game.closeDialog();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfr");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
