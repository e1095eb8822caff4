/*
 * Enables Dispatcher2 entry 1 when the stored byte is 0 and disables it for any other value, then
 * refreshes the message view either way.
 */
package unnamed;

import calrarel.CalraRel;

final class ChoiceAction implements Action9
{
	private final byte choice;
	
	static
	{
		CalraRel.classLoaded("bn");
	}
	
	ChoiceAction(byte choice)
	{
		this.choice=choice;
	}
	public final void applyChoice()
	{
		if (choice==0) Dispatcher2.getInstance().enable(1);
		else Dispatcher2.getInstance().disable(1);
		main.messages.refresh();
	}
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bn");
	}
	public static void staticSuperCleaningRoutine()
	{
	}
}
