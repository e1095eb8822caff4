/*
 * Runs one step of a three-prompt chain that edits MessageBroadcaster settings. Step 1 shows the
 * stored source text, step 2 stores it and asks for the interval, and step 3 applies the interval
 * and opens the MenuBuilder6 menu. Each step hands the next one to showPrompt as a new
 * DialogAction with the following action code, so the input field is not carried between steps.
 */
package unnamed;

import calrarel.CalraRel;

final class DialogAction implements Action4 {

	private final byte action;
	private String input;

	static {
		CalraRel.classLoaded("cmz");
	}
	
	public DialogAction(byte action) {
		this.action = action;
	}
	
	public void execute() {
		switch (action) {
		case 1: // request source
			input = Storage.load(MessageBroadcaster.sourceKey);
			// A missing or empty stored value falls back to a default text from ResourceStrings.
			if (input == null || input.length() == 0)
				input = ResourceStrings.autoChatTexts[0][5];
			main.app.gameForm.showPrompt(ResourceStrings.autoChatTexts[0][2], new DialogAction((byte) 2), 0);
			main.app.gameForm.input.setText(input);
			break;
		case 2: // store source, request interval
			input = main.app.gameForm.input.getText().trim();
			// Blank input ends the chain here: nothing is stored and no interval prompt follows.
			if (input.length() > 0) {
				Storage.store(MessageBroadcaster.sourceKey, input);
				main.app.gameForm.showPrompt(ResourceStrings.autoChatTexts[0][8], new DialogAction((byte) 3), 1);
				main.app.gameForm.input.setText(Integer.toString(MessageBroadcaster.intervalSeconds));
			}
			break;
		case 3: // store interval
			int interval;
			try {
				interval = Integer.parseInt(main.app.gameForm.input.getText());
			} catch (NumberFormatException e) {
				// Non-numeric input such as "abc" becomes an interval of 5.
				interval = 5;
			}
			MessageBroadcaster.setInterval(interval);
			main.app.showMessage(ResourceStrings.autoChatTexts[0][9]);
			new MenuBuilder6().open();
			break;
		default:
			break;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cmz");
	}

	public static void staticSuperCleaningRoutine() {}

}
