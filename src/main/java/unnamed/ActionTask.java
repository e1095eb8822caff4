/*
 * Deferred action that sends command code 1, with the board's current pending id, to the board
 * captured at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ActionTask implements Action4
{

	static
	{
		CalraRel.classLoaded("cbb");
	}

	public final void perform()
	{
		Board.sendCommand(target, (byte)1, Board.pendingId);
	}

	ActionTask(Board board)
	{

		target = board;
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbb");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

	private Board target;
}
