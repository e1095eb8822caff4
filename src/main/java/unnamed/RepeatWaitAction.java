/*
 * Two-stage action. The unconfirmed instance prompts for a count and passes a confirmed instance
 * as the prompt's follow-up. That instance validates the count and sends the chat text "cho" that
 * many times on a new thread.
 */
package unnamed;

import calrarel.CalraRel;

final class RepeatWaitAction implements Action4, Runnable {

	private final boolean confirmed;
	private int count;

	static {
		CalraRel.classLoaded("cmt");
	}
	
	public RepeatWaitAction(boolean confirmed) {
		this.confirmed = confirmed;
	}
	
	public void execute() {
		if (!confirmed)
			main.app.gameForm.showPrompt("Số lần cho:", new RepeatWaitAction(true), 1);
		else {
			try {
				this.count = Integer.parseInt(main.app.gameForm.input.getText());
			} catch (NumberFormatException e) {
				// Non-numeric input and counts of 0 or less are dropped silently, and counts above
				// 10 only show a message.
				return;
			}
			if (this.count <= 0) return;
			if (this.count > 10) {
				main.app.showMessage("Cho nhiều thế!");
				return;
			}
			new Thread(this).start();
		}
	}

	public void run() {
		for (int i = 0; i < count; i++) {
			ChatService.getInstance().send("cho");
			// Waits 100 ms between sends, so a count of 3 takes about 300 ms before the summary
			// message.
			GameUtils.sleep(100);
		}
		main.app.showMessage("Đã cho " + count + " lần!");
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmt");
	}

	public static void staticSuperCleaningRoutine() {}
	
}
