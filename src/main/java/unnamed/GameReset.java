/*
 * Action that tears down the running session in this order: it sets the config state to 8, drops
 * the pending and selected data, closes the socket session, and resets the cache, the data store
 * and the schedule.
 */
package unnamed;

import calrarel.CalraRel;

final class GameReset implements Action4
{

	static
	{
		CalraRel.classLoaded("cbg");
	}

	public final void perform()
	{

		main.config.state = 8;
		Session2.getInstance().pending = null;
		SocketSession.getInstance().close();
		CacheHolder.getInstance().clear();
		main.canvas.selection = null;
		DataStore.current.reset();
		Schedule.reset();
	}

	public static void staticClinitSuperClone()
	{
		CalraRel.classLoaded("cbg");
	}

	public static void staticSuperCleaningRoutine()
	{
	}

}
