/*
 * Actor entity that holds grid movement state and a queue of speech bubbles. addBubble appends to
 * bubbleQueue, and nextBubble moves the head of the queue into the single active bubble slot only
 * when that slot is empty. reset re-anchors the active bubble above the actor each call and, once
 * its tick reports completion, clears it and promotes the next one. tryMove and tryStep check
 * tiles through GameState4 and set velocityX or velocityY to plus or minus moveStep. paint draws
 * the active bubble except while the Hud3 screen is current.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public class MovingActor extends Entity2 {
	public static byte defaultSpeed;

	static {
		CalraRel.classLoaded("cyn");
		defaultSpeed = 2;
	}

	public String label;
	public int lineCount;
	public int hitCount;
	public byte layer;
	public byte direction;
	public byte speedLevel;
	public int targetX;
	public int targetY;
	public int velocityX;
	public int velocityY;
	public int moveStep;
	public byte moveState;
	public byte speed;
	public boolean frozen;
	public boolean visible;
	public short delay;
	public SpeechBubble2 bubble;
	public Vector bubbleQueue;

	public MovingActor() {
		this.label = "";
		this.layer = 7;
		this.velocityX = 0;
		this.velocityY = 0;
		this.moveStep = 4;
		this.moveState = 0;
		this.speed = MovingActor.defaultSpeed;
		this.frozen = false;
		this.visible = false;
		this.delay = 0;
		this.bubbleQueue = new Vector();
	}

	public void paint(final Graphics graphics) {
		if (this.bubble != null && main.Navigator.currentScreen != Hud3.getInstance()) {
			this.bubble.paint(graphics);
		}
	}

	/**
	 * Sets both the current position and the target, so the actor starts with no pending distance
	 * to cover.
	 */
	public final void setTarget(final int x, final int y) {
		this.x = this.targetX = x;
		this.y = this.targetY = y;
	}

	/**
	 * Anchors the bubble 12 pixels above y minus type, so y 100 with type 30 gives an anchor y of
	 * 58.
	 */
	public void reset() {
		if (this.bubble != null) {
			this.bubble.setAnchor(this.x, this.y - this.type - 12);
			if (this.bubble.tick()) {
				this.bubble = null;
				this.nextBubble();
			}
		}
	}

	/**
	 * The queue is first-in first-out, and a new bubble is never promoted while another is still
	 * active.
	 */
	private void nextBubble() {
		if (this.bubble == null && this.bubbleQueue.size() > 0) {
			this.bubble = (SpeechBubble2) this.bubbleQueue.elementAt(0);
			this.bubbleQueue.removeElementAt(0);
		}
	}

	/**
	 * Returns false only when a walkable tile lets it set a velocity, and true when it stops.
	 * States -1 and 14 stop at once. States 10, 2 and 4 fall to the else branch and stop. Any
	 * other state is forced to 0 and then becomes 1 before the check. For kind 2 the check starts
	 * from the target rather than the current position. For example, dx 1, dy 0 and moveStep 4
	 * give velocityX 4, and velocityY is left unchanged.
	 */
	public boolean tryMove(final int dx, final int dy) {
		if (this.moveState == -1 || this.moveState == 14) {
			this.velocityY = (this.velocityX = 0);
			return true;
		}
		if (this.moveState != 10 && this.moveState != 2 && this.moveState != 4) {
			this.moveState = 0;
		}
		if (this.moveState == 0 || this.moveState == 1) {
			this.moveState = 1;
			int checkX = this.x;
			int checkY = this.y;
			if (this.kind == 2) {
				checkX = this.targetX;
				checkY = this.targetY;
			}
			if (GameState4.isWalkable(checkX + dx, checkY + dy)) {
				if (dx != 0) {
					if (dx > 0) {
						this.velocityX = this.moveStep;
					} else {
						this.velocityX = -this.moveStep;
					}
				}
				if (dy != 0) {
					if (dy > 0) {
						this.velocityY = this.moveStep;
					} else {
						this.velocityY = -this.moveStep;
					}
				}
				return false;
			}
			this.velocityY = (this.velocityX = 0);
		} else {
			this.velocityY = (this.velocityX = 0);
		}
		return true;
	}

	/**
	 * Works only in states 0 and 1, and refuses when the destination tile is 90. For kind 0 the
	 * probe column shifts 7 toward dx, with dx 0 counting as positive. Horizontal moves test the
	 * tile pairs 24 above and then 24 below, and a pair that is both 80 sets a vertical velocity.
	 * Vertical moves test 24 to the left and then to the right, and set a horizontal velocity. The
	 * first match fixes targetX or targetY, resets GameEngine movement and returns true.
	 */
	public final boolean tryStep(final int dx, final int dy) {
		if (this.moveState != 0 && this.moveState != 1) {
			return false;
		}
		if (GameState4.tileAt(this.x + dx, this.y + dy) == 90) {
			return false;
		}
		int x = this.x;
		if (this.kind == 0) {
			x += ((dx < 0) ? -7 : 7);
		}
		// both tiles of each pair are always looked up
		if (dx != 0) {
			if (GameState4.tileAt(x + dx, this.y - 24) == 80 & GameState4.tileAt(x, this.y - 24) == 80) {
				this.velocityY = -this.moveStep;
				this.targetX = x;
				GameEngine.getInstance();
				GameEngine.resetMovement();
				return true;
			}
			if (GameState4.tileAt(x + dx, this.y + 24) == 80 & GameState4.tileAt(x, this.y + 24) == 80) {
				this.velocityY = this.moveStep;
				this.targetX = x;
				GameEngine.getInstance();
				GameEngine.resetMovement();
				return true;
			}
		} else if (dy != 0) {
			if (GameState4.tileAt(x - 24, this.y + dy) == 80 & GameState4.tileAt(x - 24, this.y) == 80) {
				this.velocityX = -this.moveStep;
				this.targetY = this.y;
				GameEngine.getInstance();
				GameEngine.resetMovement();
				return true;
			}
			if (GameState4.tileAt(x + 24, this.y + dy) == 80 & GameState4.tileAt(x + 24, this.y) == 80) {
				this.velocityX = this.moveStep;
				this.targetY = this.y;
				GameEngine.getInstance();
				GameEngine.resetMovement();
				return true;
			}
		}
		return false;
	}

	public void drawExtra(final Graphics graphics, final int x, final int y, final boolean highlighted) {}

	/**
	 * The new bubble shows at once if none is active, and otherwise it waits in the queue.
	 */
	public final void addBubble(final int duration, final String text, final byte type) {
		this.bubbleQueue.addElement(new SpeechBubble2(duration, text, type));
		this.nextBubble();
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("cyn");
		MovingActor.defaultSpeed = 2;
	}

	/**
	 * Zeroes defaultSpeed, so actors built after this move at speed 0 until staticClinitSuperClone
	 * sets it back to 2.
	 */
	public static void staticSuperCleaningRoutine() {
		MovingActor.defaultSpeed = 0;
	}
}
