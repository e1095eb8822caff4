/*
 * Action whose byte mode picks the direction: 0 raises the ActionDispatcher2 instance by 1, and
 * any other value lowers it by 1. The canvas is refreshed after either change.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleAction2 implements Action4
{

	static
	{
		CalraRel.classLoaded("cbe");
	}

	public final void perform()
	{

		if(mode == 0) ActionDispatcher2.getInstance().raise(1);
		else ActionDispatcher2.getInstance().lower(1);
		main.canvas.refresh();
	}

	ToggleAction2(byte b)
	{

		mode = b;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbe");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	private final byte mode;
}
