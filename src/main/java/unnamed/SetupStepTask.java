/*
 * A three-step prompt chain for the rotating message setup; each step shows the input field with a
 * SetupStepTask for the next step as its action. Step 1 pre-fills the stored text or the default.
 * Step 2 saves non-empty text under MessageRotator.channelName and asks for the interval. Step 3
 * applies the interval and reopens the options menu.
 */
package unnamed;

import calrarel.CalraRel;

final class SetupStepTask implements Command3 {
	private final byte step;
	private String input;

	static {
		CalraRel.classLoaded("dck");
	}

	public SetupStepTask(byte step) {
		this.step = step;
	}

	public final void execute2() {
		switch (this.step) {
			case 1:
				this.input = GameUtils2.loadString(MessageRotator.channelName);
				if (this.input == null || this.input.length() == 0) {
					this.input = Texts.setupTexts[0][5];
				}
				main.Navigator.inputField.show(Texts.setupTexts[0][2], new SetupStepTask((byte) 2), 0);
				main.Navigator.inputField.field.setText(this.input);
				break;
			case 2:
				InputField2 inputField2;
				this.input = (inputField2 = main.Navigator.inputField).field.getText().trim();
				// Empty input ends the chain here with nothing saved.
				if (this.input.length() > 0) {
					GameUtils2.saveString(MessageRotator.channelName, this.input);
					main.Navigator.inputField.show(Texts.setupTexts[0][8], new SetupStepTask((byte) 3), 1);
					main.Navigator.inputField.field.setText(Integer.toString(MessageRotator.intervalSeconds));
				}
				break;
			case 3:

				int value;
				try {
					value = Integer.parseInt((inputField2 = main.Navigator.inputField).field.getText());
				} catch (NumberFormatException e) {
					// Non-numeric text falls back to 5; for example, "abc" sets an interval of 5.
					value = 5;
				}
				MessageRotator.setInterval(value);
				main.Navigator.showMessage(Texts.setupTexts[0][9]);
				new OptionsMenuAction().execute2();
				break;
		}
	}

	public static void staticClinitSuperClone() {
		calrarel.CalraRel.classLoaded("dck");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
