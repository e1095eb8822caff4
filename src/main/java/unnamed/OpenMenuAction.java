/*
 * Opens ChatSender2 on the AlertManager's current entry when performed.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenMenuAction implements Action
{
	static
	{
		CalraRel.classLoaded("bfd");
	}
	
	public final void perform()
	{
		ChatSender2.getInstance().open(AlertManager.current);
	}
	
	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("bfd");
	}
	
	public static void staticSuperCleaningRoutine() {}
}
