/*
 * Installs MessageHandler, removes this action's tile from the Scheduler and then closes the
 * current dialog, in that order.
 */
package unnamed;

final class ReturnToMenuAction2 implements Action4
{
	private final MapTile	tile;
	
	ReturnToMenuAction2(MapTile tower)
	{
		tile = tower;
	}
	
	@Override
	public final void execute()
	{
		MessageHandler.install();
		Scheduler.getInstance().remove(tile);
		main.canvas.closeDialog();
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmp");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmp");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
