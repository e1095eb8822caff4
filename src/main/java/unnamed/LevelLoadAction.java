/*
 * Puts a ServerHandler screen into placement editing for a saved slot. It restores the screen
 * state and, when a saved cell exists, moves the cell, cursor and camera to it. It then sets the
 * placing and editing flags, stores the slot, and leaves one soft key: Save, bound to a SaveAction
 * for the same slot and name.
 */
package unnamed;

final class LevelLoadAction implements Action4
{
	final ServerHandler	screen;
	private final int			slot;
	private final String		name;
	
	LevelLoadAction(ServerHandler screen, int savedMapId,
	                String playerName)
	{
		this.screen = screen;
		slot = savedMapId;
		name = playerName;
	}
	
	@Override
	public final void execute()
	{
		ServerHandler.restoreState(screen);
		
		// A saved column of -1 means no saved cell, and the cursor and camera stay where they are.
		if (ServerHandler.getSavedCol(screen) != -1)
		{
			ServerHandler.setCol(screen, ServerHandler.getSavedCol(screen));
			ServerHandler.setRow(screen, ServerHandler.getSavedRow(screen));
			// Cells are 24 units wide; saved column 3 and row 5 put the cursor at 72,120, and
			// beginDrag gets those values times the scale.
			main.game.cursor.x
				= ServerHandler.getSavedCol(screen) * 24;
			
			main.game.cursor.y
				= ServerHandler.getSavedRow(screen) * 24;
			
			CameraController.getInstance().beginDrag(
				main.game.cursor.x * ActionDispatcher.scale,
				main.game.cursor.y * ActionDispatcher.scale);
		}
		ServerHandler.placing = true;
		ServerHandler.editing = true;
		ServerHandler.setSlot(screen, slot);
		
		((ActionDispatcher) screen).rightSoftkey
			= new MenuItem3(
				
				Constants.TEXT_SAVE,
				new SaveAction(this, slot, name));
		
		((ActionDispatcher) screen).leftSoftkey = null;
		((ActionDispatcher) screen).centerSoftkey = null;
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmk");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmk");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
