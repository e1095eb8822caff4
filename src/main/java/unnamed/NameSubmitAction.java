/*
 * Submits a two-field form. When Controller2 validates the boxes, it sends the texts of fields 0
 * and 1, closes the dialog, shows the main menu and clears the popup; a failed validation changes
 * nothing.
 */
package unnamed;

final class NameSubmitAction implements Action4
{
	private final TextBox2[]	fields;
	
	/**
	 * The array must hold at least two boxes, since indexes 0 and 1 are read.
	 */
	NameSubmitAction(TextBox2[] fields)
	{
		this.fields = fields;
	}
	
	@Override
	public final void execute()
	{
		if (Controller2.getInstance().validate(fields))
		{
			ActionDispatcher2.getInstance().submit(
				fields[0].getText(),
				fields[1].getText());
			main.canvas.closeDialog();
			MainMenu.show();
			main.canvas.popup = null;
		}
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmo");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmo");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
