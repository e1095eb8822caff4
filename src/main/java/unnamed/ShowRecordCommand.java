package unnamed;

import calrarel.CalraRel;

final class ShowRecordCommand implements Command3
{
	private Dialogs owner;

	static {
		CalraRel.classLoaded("cys");
	}

	/**
	 * Creates a new ShowRecordCommand which is associated with the given Dialogs screen.
	 * @param owner the Dialogs to associate with the ShowRecordCommand
	 */
	ShowRecordCommand(final Dialogs owner) {
		this.owner = owner;
	}

	public final void execute2() {
		// The current selection must be a valid index into records. The form's input text is
		// submitted with the chosen record's type.
		final RecordData2 recordData = (RecordData2) owner.records.elementAt(((BaseScreen3) owner).selection);
		GameController4.getInstance().submitRecord(owner.category, recordData.type, main.Navigator.inputField.field.getText());
		main.Navigator.showWaiting();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cys");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
