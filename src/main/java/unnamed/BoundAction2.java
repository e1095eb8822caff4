/*
 * Command that binds a land-map screen and a player unit at construction and, when executed,
 * passes both to LandMapScreen.confirmClear.
 */
package unnamed;

import calrarel.CalraRel;

final class BoundAction2 implements Command3
{

	static
	{
		CalraRel.classLoaded("cbd");
	}

	public final void execute2()
	{

		LandMapScreen.confirmClear(target, argument);
	}

	BoundAction2(LandMapScreen board, PlayerUnit value)
	{

		target = board;
		argument = value;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbd");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	private LandMapScreen target;
	private final PlayerUnit argument;
}
