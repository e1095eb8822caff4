/*
 * Short-lived animated map effect. tick steps through the frames of the sprite found for index,
 * and when the frames run out it removes the overlay from the BattleManager list chosen by
 * listType. paint draws the current frame, following an entity by key when listType is 0.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ScrollingOverlay extends MapEntity {

	public short index;
	public short offsetX;
	public short offsetY = 0;
	public int key;
	public byte listType;
	private byte frame;

	static {
		CalraRel.classLoaded("cfs");
	}

	public ScrollingOverlay() {
		this.offsetX = 0;
		this.flags = 6;
		this.frame = 0;
	}

	public final void tick() {
		SpriteSheet3 src;
		if ((src = ItemLookup.findSprite(this.index)) != null) {
			// The increment comes first, so a sheet with 3 frame ids shows frames 0, 1 and 2, and
			// the next tick removes the overlay; a missing sprite removes it at once.
			if (++this.frame < src.frameIds.length) {
				return;
			}
		}
		removeFromList();
	}

	public final void paint(Graphics g) {
		if (GameMain.game.pending > 0 && GameMain.game.currentMode == Modes.current()) {
			return;
		}
		SpriteSheet3 src;
		if ((src = ItemLookup.findSprite(this.index)) != null) {
			Entity2 entity;
			if (this.listType == 0) {
				// An entity that can no longer be found ends the overlay instead of drawing it at
				// an old position.
				if ((entity = BattleManager.findEntity(this.key)) == null) {
					removeFromList();
					return;
				}
				this.posX = entity.posX + this.offsetX;
				this.posY = entity.posY + this.offsetY;
			}
			src.draw(g, this.posX, this.posY, this.frame);
		}
	}

	private void removeFromList() {
		// A listType outside 0 to 3 matches no case, so nothing is removed.
		switch (this.listType) {
			case 0: {
				BattleManager.effects.removeElement(this);
				break;
			}
			case 1: {
				BattleManager.overlays.removeElement(this);
				break;
			}
			case 2: {
				BattleManager.staged.removeElement(this);
				break;
			}
			case 3: {
				BattleManager.queued.removeElement(this);
				break;
			}
		}
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cfs");
	}

	public static void staticSuperCleaningRoutine() {
	}
}
