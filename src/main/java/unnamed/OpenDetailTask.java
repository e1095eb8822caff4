/*
 * Opens the shared input field under the detail title, with a TradeQuantityAction built from the
 * stored x and y as the action to run.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenDetailTask implements Command3 {
	private final int x;
	private final int y;

	static {
		CalraRel.classLoaded("dcs");
	}

	public OpenDetailTask(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public final void execute2() {
		main.Navigator.inputField.show(Strings3.detailTitle, new TradeQuantityAction(this.x, this.y), 1);
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
