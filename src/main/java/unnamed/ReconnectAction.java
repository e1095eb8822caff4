/*
 * Restores the map view and, when a saved column exists (not -1), moves the cursor to the saved
 * column and row and puts the player there at 24 px per cell. For example column 3, row 5 puts the
 * player at 72, 120 and, at scale 2, centres the camera on 144, 240. The map then enters placement
 * and targeting with sessionId as the selected slot, and its commands are replaced by a single
 * resume command whose RestoreStateAction gets this action, sessionId and address.
 */
package unnamed;

import calrarel.CalraRel;

final class ReconnectAction implements Action2 {
	final MapView owner;
	private final int sessionId;
	private final String address;

	static {
		CalraRel.classLoaded("bvj");
	}

	ReconnectAction(MapView owner, int sessionId, String address) {
		this.owner = owner;
		this.sessionId = sessionId;
		this.address = address;
	}

	public final void execute() {
		MapView.restoreView(owner);
		if (MapView.getSavedColumn(owner) != -1) {
			MapView.setColumn(owner, MapView.getSavedColumn(owner));
			MapView.setRow(owner, MapView.getSavedRow(owner));
			
			main.world.player.x = MapView.getSavedColumn(owner) * 24;
			main.world.player.y = MapView.getSavedRow(owner) * 24;
			Camera.getInstance().centerOn(main.world.player.x*Component.scale, main.world.player.y*Component.scale);
		}
		
		MapView.placementMode = true;
		MapView.targeting = true;
		
		MapView.setSelectedSlot(owner, sessionId);
		
		((Component) owner).rightCommand = new MenuItem2(Strings2.resumeLabel, new RestoreStateAction(this, sessionId, address));
		((Component) owner).leftCommand = ((Component) owner).centerCommand = null;
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvj");
	}
	public static void staticSuperCleaningRoutine() {}
}
