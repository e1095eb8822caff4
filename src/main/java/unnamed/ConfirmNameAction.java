/*
 * Runs when a two-field form is confirmed: if Controller.validate accepts the fields, the first
 * and second texts are submitted as credentials and the form is closed and cleared from
 * activeForm; otherwise nothing changes and the form stays open. The array must hold at least two
 * fields.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * validates the two entered fields and submits them
 */
final class ConfirmNameAction implements Action2 {
	private final InputField[] fields;

	static {
		CalraRel.classLoaded("bvn");
	}

	ConfirmNameAction(InputField[] fields) {
		this.fields = fields;
	}

	public final void execute() {
		if (Controller.getInstance().validate(fields)) {
			ActionSender.getInstance().submitCredentials(fields[0].getText(), fields[1].getText());

			main.canvas.closeForm();
			
			Statistics.getInstance();
			
			main.canvas.activeForm = null;
		}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvn");
	}
	public static void staticSuperCleaningRoutine() {}
}
