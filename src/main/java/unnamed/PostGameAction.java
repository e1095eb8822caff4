/*
 * Acts only when GameState2 has a selection, which must be an Entity and, for layer 4, also a
 * PlayerState. For a layer 4 response the item is transferred to the target with code 4 and the
 * selection becomes the target's playerState, flagged updated and stamped with the canvas time. A
 * deselect for the table, entity and item is sent whenever a selection exists.
 */
package unnamed;

import calrarel.CalraRel;

final class PostGameAction implements Action2 {
	private GameScreen target;
	private final SpriteFrame4 response;
	private final ItemRecord2 packet;

	static {
		CalraRel.classLoaded("bvk");
	}

	PostGameAction(GameScreen target, SpriteFrame4 response, ItemRecord2 packet) {
		this.target = target;
		this.response = response;
		this.packet = packet;
	}

	public final void execute() {
		if (GameState2.selection != null) {
			if (response.layer == 4) {
				GameScreen.transfer(target, (byte) 4, packet.itemId);
				
				target.playerState = (PlayerState) GameState2.selection;
				target.playerState.updated = true;
				target.playerState.updateTime = main.canvas.currentTime();
			}
			
			GameController.getInstance().sendDeselect(GameScreen.tableId, ((Entity) GameState2.selection).entityId, packet.itemId);
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvk");
	}
	public static void staticSuperCleaningRoutine() {}
}
