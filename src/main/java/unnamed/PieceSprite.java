/*
 * Draws a Particle as a filled block and steps it under simple gravity each update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class PieceSprite extends SpriteBase {

	private final Particle block;

	static {
		CalraRel.classLoaded("bvh");
	}

	PieceSprite(Particle block) {
		this.block = block;
	}
	
	public final void render(Graphics g) {
		// Position is multiplied by Component.scale while width and depth are passed as stored.
		HudManager.fillBlock(block.x * Component.scale, block.y * Component.scale, block.width, block.depth, 0x005A5B06, g);
	}
	
	/**
	 * With velocityY starting at 0, y grows by 0, 1, 2, 3 per frame, e.g. 0, 0, 1, 3, 6; the step
	 * is not clamped, so y can pass limit before both velocities are zeroed and the block stops.
	 */
	public final void update() {
		//falls with growing speed until it reaches its limit
		if (block.y < block.limit) {
			block.x += block.velocityX;
			block.y += block.velocityY;

			block.velocityY++;
		} else {
			block.velocityX = 0;
			block.velocityY = 0;
		}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvh");
	}
	public static void staticSuperCleaningRoutine() {}
}// end of class PieceSprite
