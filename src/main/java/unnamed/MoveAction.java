/*
 * Places the selected item at the map cursor, unless MapView reports the spot blocked, in which
 * case all selection state is left as it was. The cursor kind and position and the selected slot
 * and option are read before any state is cleared, because setSelectedSlot(-1) and deselect
 * follow. Countable items get their count raised, then the game mode returns to default and the
 * map is refreshed.
 */
package unnamed;

import calrarel.CalraRel;

final class MoveAction implements Action2 {
	private MapView map;
	private final WorldItemSprite action;

	static {
		CalraRel.classLoaded("bvp");
	}

	MoveAction(MapView map, WorldItemSprite action) {
		this.map = map;
		this.action = action;
	}

	public final void execute() {

		if (MapView.isBlocked(map, Catalog.findItem(action.spriteId))) {
			return;
		}
		//execute command
		Economy.getInstance().placeItem(MapView.getCursor(map).kind, MapView.getCursor(map).x, MapView.getCursor(map).y, MapView.getSelectedSlot(map), MapView.getSelectedOption(map), action.alpha);
		
		MapView.placementMode = false;
		map.selectedIndex = -1;
		MapView.setSelectedSlot(map, -1);
		
		MapView.targeting = false;
		
		map.deselect(action);

		if (MapView.isCountable(action)) {
			action.count++;
		}

		GameState2.setMode(GameState2.defaultMode);

		MapView.refresh(map);
	}
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvp");
	}
	public static void staticSuperCleaningRoutine() {}
}
