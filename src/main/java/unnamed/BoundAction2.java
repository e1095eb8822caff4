package unnamed;

import calrarel.CalraRel;

final class BoundAction2 implements Action4
{

	static
	{
		CalraRel.classLoaded("cbd");
	}

	public final void perform()
	{

		Board.sendTarget(target, argument);
	}

	/**
	 * Binds a board and a target so perform can send them later with no arguments.
	 */
	BoundAction2(Board board, Target value)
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

	private Board target;
	private final Target argument;
}
