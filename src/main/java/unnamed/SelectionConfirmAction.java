/*
 * Action that acts only once Controller2.validateSelection accepts the boxes. It then swaps the
 * texts of the first two boxes through ActionDispatcher2, ends the action, resets GameUtils and
 * clears the game's selected items; a rejected selection changes nothing.
 */
package unnamed;

import calrarel.CalraRel;

final class SelectionConfirmAction implements Action4 {
	private final TextBox2[] selection;

	static {
		CalraRel.classLoaded("cfl");
	}

	SelectionConfirmAction(Controller2 root, TextBox2[] selection) {
		this.selection = selection;
	}

	public final void execute() {
		if (Controller2.validateSelection(selection)) {
			ActionDispatcher2.getInstance().swap(selection[0].getText(), selection[1].getText());
			GameMain.game.endAction();
			GameUtils.reset();
			GameMain.game.selectedItems = null;
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfl");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
