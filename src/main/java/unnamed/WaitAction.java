/*
 * Two-stage action. An unprompted instance opens a numeric prompt whose follow-up action is a
 * prompted instance. That instance parses the count, and for 1 to 10 it starts a thread that sends
 * "cho" through ChatSender2 that many times, pausing between sends, and then reports the count. A
 * count above 10 shows a message instead; zero, a negative number or non-numeric input does
 * nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class WaitAction implements Action, Runnable {
	// True once the count has been asked for
	private final boolean prompted;

	private int count;

	static {
		CalraRel.classLoaded("ber");
	}

	public WaitAction(boolean prompted) {
		this.prompted = prompted;
	}

	public final void execute() {
		if (!prompted) {
			main.screens.dialogManager.prompt(
					"S\u1ed1 l\u1ea7n cho:",
					new WaitAction(true),
					1);
		}
		else {
			try {
				// The count is kept in a field so that run, on the new thread, reads the same
				// value that passed the checks.
				count = Integer.parseInt(main.screens.dialogManager.inputField.getText());
				if (count <= 0) {
					return;
				}
				if (count > 10) {
					main.screens.showMessage("Cho nhi\u1ec1u th\u1ebf!");
				}
				else {
					(new Thread(this)).start();
				}
			}
			catch (NumberFormatException e) {
			}
		}
	}

	public final void run() {
		for (int i = 0; i < count; ++i) {
			ChatSender2.getInstance().send("cho");
			// StringUtils2.sleep(100) spaces the sends so they do not go out back to back.
			StringUtils2.sleep(100);
		}
		main.screens.showMessage("\u0110\u00e3 cho " + count + " l\u1ea7n!");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("ber");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
