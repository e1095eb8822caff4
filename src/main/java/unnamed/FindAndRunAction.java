/*
 * Action bound to a board and a building handler that hands placement to Board.placeItem, passing
 * the sprite looked up for the matched id together with the stored owner and handler.
 */
package unnamed;

import calrarel.CalraRel;

final class FindAndRunAction implements Action4 {
	private Board owner;
	private final BuildingState handler;

	static {
		CalraRel.classLoaded("cfv");
	}

	FindAndRunAction(Board owner, BuildingState handler) {
		this.owner = owner;
		this.handler = handler;
	}

    /** Places the first listed item with id 120; otherwise shows a message and sets the board state to 8. */
	public final void execute() {
		boolean found = false;
		for (int i = 0; i < Board.items.size(); i++) {
			ItemData4 data = (ItemData4) Board.items.elementAt(i);
			// The sprite is looked up for every scanned item before the id test, not only for the
			// match.
			SpriteFrame7 spr = Board.getSprite(data.id);
			if (data.id == 120)
            {
                Board.placeItem(owner, spr, data.id, handler);
				// The flag stops the fallback message and state change from running after a
				// successful placement.
				found = true;
				break;
			}
		}
		if (!found) {
            GameMain.game.showMessage(Constants.msgInvalidTarget);
            Board.getInstance().setState(8, -1);
        }
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfv");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
