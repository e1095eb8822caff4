/*
 * Sends the chat text "cho" a chosen number of times on a background thread, 100 ms apart, then
 * reports the total. An instance built with fromMenu false only shows the count prompt, with a
 * fromMenu true instance as its action. That second instance reads and checks the number.
 */
package unnamed;

import calrarel.CalraRel;

final class WaitRepeater implements Command3, Runnable {
	private final boolean fromMenu;
	private int repeatCount;

	static {
		CalraRel.classLoaded("dcf");
	}

	public WaitRepeater(boolean fromMenu) {
		this.fromMenu = fromMenu;
	}

	public final void execute2() {
		if (!fromMenu) {
			main.Navigator.inputField.show("Số lần cho:", new WaitRepeater(true), 1);
			return;
		}
		try {
			InputField2 inputField2;
			this.repeatCount = Integer.parseInt((inputField2 = main.Navigator.inputField).field.getText());
		} catch (NumberFormatException e) {
			// Non-numeric text ends here silently, and zero or negative counts end at the next
			// check.
			return;
		}
		if (this.repeatCount <= 0) {
			return;
		} else if (this.repeatCount > 10) {
			main.Navigator.showMessage("Cho nhiều thế!");
		} else {
			new Thread(this).start();
		}
	}

	public final void run() {
		for (int i = 0; i < this.repeatCount; i++) {
			Network2.getInstance().sendMessage("cho");
			GameUtils.sleep(100);
		}
		main.Navigator.showMessage(new StringBuffer().append("Đã cho ").append(this.repeatCount).append(" lần!").toString());
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dcf");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
