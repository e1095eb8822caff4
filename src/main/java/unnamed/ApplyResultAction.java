/*
 * Commits the tile placement picked on a ServerHandler screen, unless the item shown by the tile's
 * image is blocked. It sends the current placement and cell to the Scheduler, clears the placing
 * and editing flags and the selection, and applies the tile to the screen. It then raises the
 * tile's level when it is counted, restores the default battle mode and finishes the screen.
 */
package unnamed;

final class ApplyResultAction implements Action4
{
	private ServerHandler			screen;
	private final MapTile					tile;
	
	ApplyResultAction(ServerHandler screen, MapTile tower)
	{
		this.screen = screen;
		tile	= tower;
	}
	
	@Override
	public final void execute()
	{
		// A blocked item returns before anything changes, so the screen keeps its placement,
		// selection and flags.
		if (ServerHandler.isBlocked
			(screen, ItemLookup.findByImage(tile.imageId)))
		{
			return;
		}
		Scheduler.getInstance().place(
			
				ServerHandler.getPlacement(screen).kind, ServerHandler.getPlacement(screen).col,
				ServerHandler.getPlacement(screen).row, ServerHandler.getCol(screen),
				ServerHandler.getRow(screen), tile.transform);
		
		ServerHandler.placing = false;
		// The value -1 marks no selected index and no slot.
		screen.selectedIndex = -1;
		ServerHandler.setSlot(screen, -1);
		ServerHandler.editing = false;
		screen.applyTile(tile);
		if (ServerHandler.isCounted(tile))
		{
			tile.level++;
		}
		BattleManager.setMode(BattleManager.defaultMode);
		ServerHandler.finish(screen);
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmq");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmq");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
