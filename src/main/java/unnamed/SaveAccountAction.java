/*
 * Validates two text fields and, if both are filled, queues an account creation with the stored
 * name and the two values. It then feeds the screen its own left-button press and refreshes the
 * navigator.
 */
package unnamed;

import main.Navigator;
import calrarel.CalraRel;

final class SaveAccountAction implements Command3 {
	private TopUpMenu screen;
	private final String name;
	private final ItemSlot2[] fields;

	static {
		CalraRel.classLoaded("cug");
	}

	SaveAccountAction(TopUpMenu screen, String name, ItemSlot2[] fields) {
		this.screen = screen;
		this.name = name;
		this.fields = fields;
	}

	public final void execute2() {
		TopUpMenu screen = this.screen;
		String accountName = this.name;
		String firstValue = this.fields[0].getText();
		String secondValue = this.fields[1].getText();
		// Checks run in field order, so when both fields are empty only the first error is shown.
		// The fields array needs at least two entries.
		if(firstValue.equals("")) {
			Navigator.showMessage(Strings3.fieldErrors[0]);
		} else if(secondValue.equals("")) {
			Navigator.showMessage(Strings3.fieldErrors[1]);
		} else {
			CommandQueue.getInstance().createAccount(accountName, firstValue, secondValue);
			// The left button's own code and param go into onPointerPressed, as if the user had
			// pressed that button.
			screen.onPointerPressed(((ButtonScreen)screen).leftButton.code, ((ButtonScreen)screen).leftButton.param);
			Navigator.refresh();
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cug");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
