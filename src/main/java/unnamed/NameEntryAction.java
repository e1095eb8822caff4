/*
 * Runs one step of a three-step dialog chain chosen by actionType, and each step passes the next
 * step's action to dialogManager.prompt. Step 1 loads the text saved under TipRotator.tipsUrl, or
 * a default when that is missing or empty, and prompts with it. Step 2 saves the trimmed input and
 * then prompts for TipRotator.intervalSeconds. Step 3 applies the parsed interval, shows a notice
 * and returns to the main menu. Any other type does nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class NameEntryAction implements Action {
	private final byte actionType;

	private String inputText;

	static {
		CalraRel.classLoaded("bex");
	}

	public NameEntryAction(byte actionType) {
		this.actionType = actionType;
	}

	public final void execute() {
		switch (actionType) {
		case 1:
			inputText = MathUtil.load(TipRotator.tipsUrl);
			if (inputText == null || inputText.length() == 0) {
				inputText = LocalizedStrings.nameTexts[0][5];
			}
			main.screens.dialogManager.prompt(LocalizedStrings.nameTexts[0][2],
			                          new NameEntryAction((byte) 2),
			                          0);
			// The field is filled after prompt is called, so the prompt opens with the loaded or
			// default text.
			main.screens.dialogManager.inputField.setText(inputText);
			break;
		case 2:
			inputText = main.screens.dialogManager.inputField.getText().trim();
			// Input that is empty after trimming ends the chain with nothing saved and no further
			// prompt.
			if (inputText.length() > 0) {
				MathUtil.save(TipRotator.tipsUrl, inputText);
				main.screens.dialogManager.prompt(LocalizedStrings.nameTexts[0][8],
				                          new NameEntryAction((byte) 3),
				                          1);
				main.screens.dialogManager.inputField.setText(Integer.toString(TipRotator.intervalSeconds));
			}
			break;
		case 3:
			int interval;
			try {
				interval = Integer.parseInt(main.screens.dialogManager.inputField.getText());
			}
			catch (NumberFormatException e) {
				// Non-numeric input such as "abc" falls back to 5 before it is passed to
				// setIntervalSeconds.
				interval = 5;
			}
			TipRotator.setIntervalSeconds(interval);
			main.screens.showMessage(LocalizedStrings.nameTexts[0][9]);
			new MainMenuAction().perform();
			break;
		default:
			return;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bex");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
