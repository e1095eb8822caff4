/*
 * Handles a two-field input popup. If either box is empty, it shows the matching error from
 * Constants.inputErrors and keeps the popup open. Otherwise it sends the name and both texts as a
 * form, then triggers the screen's center command and closes the popup.
 */
package unnamed;

import calrarel.CalraRel;

final class SaveInputAction implements Action4 {
	public final void execute() {
		this.run();
	}

	public final void run() {
		final TopupListScreen topupListScreen = this.screen;
		final String name = this.name;
		final String first = this.inputs[0].getText();
		final String second = this.inputs[1].getText();
		// The first box is checked before the second, so only one error message appears at a time;
		// inputs must hold at least two boxes.
		if (first.equals("")) {
			main.canvas.showMessage(Constants.inputErrors[0]);
			return;
		}
		if (second.equals("")) {
			main.canvas.showMessage(Constants.inputErrors[1]);
			return;
		}
		ActionDispatcher2.getInstance().sendForm(name, first, second);
		// The screen is cast to ActionDispatcher to reach its centerCommand, and that command's id
		// and data are passed to onAction, as if the center command had been chosen.
		topupListScreen.onAction(((ActionDispatcher) topupListScreen).centerCommand.actionId, ((ActionDispatcher) topupListScreen).centerCommand.actionData);
		main.canvas.closePopup();
	}

	private TopupListScreen screen;
	private final String name;
	private final TextBox2[] inputs;
	static {
		CalraRel.classLoaded("cet");
	}

	SaveInputAction(final TopupListScreen screen, final String name, final TextBox2[] inputs) {
		this.screen = screen;
		this.name = name;
		this.inputs = inputs;
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cet");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
