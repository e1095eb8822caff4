/*
 * Particle overlay in four kinds chosen by the constructor's type: kind 0 draws thin rectangles
 * with parallax, kinds 1 and 3 draw frames from sprite sheets loaded from the effects pack, and
 * kind 2 draws the GameData sprite selected by layer. The constructor seeds particles across the
 * map width and above the camera, update moves them and recycles or removes them near the bottom,
 * and render draws those inside the camera view. Static gust fields are shared by every instance
 * and add the same sideways drift to all swarms of kinds 1 to 3.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Swarm extends DisplayItem
{
	private static SpriteSheet5 cobaySprite;
	private static SpriteSheet5 tuyetSprite;
	private byte kind;
	private int count;
	public int removeTick;
	private int startTime;
	/**
	 * speedLevel rests at 5; a gust sets it to 5 plus MathUtil.random(20), and once speedTimer
	 * runs out it sinks back one step every fourth frame.
	 */
	private static int speedLevel;
	private static int speedTimer;
	/**
	 * Set from MathUtil.randomBetween(1, -1) at class init; multiplied by speedLevel it is added
	 * to x each update in kinds 1 to 3.
	 */
	private static int driftDir;
	// particle positions are stored in tenths of a pixel
	private Vector items;

	public final void hide() {
		super.hide();
	}

	public Swarm(final int type, final int density) {
		super();
		this.kind = 0;
		this.count = 0;
		this.items = new Vector<>();
		this.kind = (byte)type;
		// Kinds 0, 1 and 3 overwrite this density count below, so only kind 2 keeps ten per
		// density unit, or five at view scale 1.
		this.count = density * 10;
		if (BaseView.scale == 1) {
			this.count = density * 5;
		}
		this.startTime = (int)(System.currentTimeMillis() / 1000L);
		switch (type) {
		case 0: {
			// Kind 0 scales with screen area: a 240 by 320 screen gives 76800 / 1000 + 50 = 126
			// particles.
			this.count = main.canvas.width * main.canvas.height / 1000 + 50;
			break;
		}
		case 1: {
			this.count = 30;
			// The cobay sheet is loaded once and shared by later kind 1 swarms, whereas each new
			// kind 3 swarm reloads the tuyet sheet.
			if (cobaySprite == null) {
				ResourcePack.open(MessageIds.effectsPack);
				cobaySprite = SpriteSheet5.load("cobay", 16 * BaseView.scale, 10 * BaseView.scale);
				ResourcePack.release();
				break;
			}
			break;
		}
		case 3: {
			this.count = main.canvas.width * main.canvas.height / 1000;
			ResourcePack.open(MessageIds.effectsPack);
			tuyetSprite = SpriteSheet5.load("tuyet", 5 * BaseView.scale, 5 * BaseView.scale);
			ResourcePack.release();
			break;
		}
		}
		for (int i = 0; i < this.count; ++i) {
			final Particle particle;
			(particle = new Particle(0, (CameraController2.getInstance().offsetY - (main.canvas.height << 1) + MathUtil.random(main.canvas.height << 1)) * 10)).x = (-main.canvas.width / 2 + MathUtil.random(Board2.columns * Board2.tileSize + main.canvas.width)) * 10;
			// height is a depth layer that later sets speed, size and parallax; kinds 2 and 3 take
			// it from random(3), the others from random(4).
			if (type == 3 || this.kind == 2) {
				particle.height = MathUtil.random(3);
			}
			else {
				particle.height = MathUtil.random(4);
			}
			// limit is 16 plus four times random(3), the length of the animation cycle that phase
			// counts through.
			particle.limit = 16 + (MathUtil.random(3) << 2);
			particle.speedX = MathUtil.randomBetween(-1, 1);
			particle.phase = MathUtil.random(particle.limit);
			particle.tick = (byte)MathUtil.random(20);
			this.items.addElement(particle);
		}
		if (type == 2) {
			// order by size, smallest first
			for (int j = 0; j < this.items.size() - 1; ++j) {
				// Each pass swaps the smallest remaining height into slot j; render walks kind 2
				// in this order, so lower layers are drawn first.
				Particle first = (Particle)this.items.elementAt(j);
				for (int k = j + 1; k < this.items.size(); ++k) {
					final Particle other = (Particle)this.items.elementAt(k);
					if (first.height > other.height) {
						this.items.setElementAt(first, k);
						this.items.setElementAt(other, j);
						first = other;
					}
				}
			}
		}
	}

	public final void render(final Graphics graphics) {
		main.canvas.paintBackground(graphics);
		// After repainting the background, the graphics are translated by the camera offset so
		// particles draw in map coordinates.
		graphics.translate(-CameraController2.getInstance().offsetX, -CameraController2.getInstance().offsetY);
		Particle particle;
		switch (this.kind) {
		case 0: {
			graphics.setColor(14540253);
			for (int i = 0; i < this.count; ++i) {
				particle = (Particle)this.items.elementAt(i);
				// Parallax for kind 0: with offsetX 120, height 0 shifts 40 pixels, height 2 does
				// not shift and height 3 shifts back 20; each rectangle is 1 pixel wide and height
				// + 1 tall.
				graphics.fillRect(CameraController2.getInstance().offsetX * ((2 - particle.height) * 20) / 120 + particle.x / 10, particle.y / 10, 1, particle.height + 1);
			}
			break;
		}
		case 1: {
			for (int j = 0; j < this.count; ++j) {
				final Particle current;
				// Particles left or right of the view or above its top are skipped; there is no
				// bottom check here.
				if ((current = (Particle)this.items.elementAt(j)).x * BaseView.scale / 10 > CameraController2.getInstance().offsetX && current.x * BaseView.scale / 10 < CameraController2.getInstance().offsetX + main.canvas.width && current.y * BaseView.scale / 10 > CameraController2.getInstance().offsetY) {
					// With limit 20, limit / 4 is 5, so phase 0 to 19 maps to frames 0 to 3.
					Swarm.cobaySprite.drawFrame(current.phase / (current.limit / 4), current.x * BaseView.scale / 10, current.y * BaseView.scale / 10, 0, 3, graphics);
				}
			}
			break;
		}
		case 2: {
			// Kind 2 needs a layer set; at -1 nothing is drawn and no particle's frame advances.
			if (this.layer == -1) {
				return;
			}
			final Sprite6 sprite = GameData.getSprite(this.layer);
			for (int k = 0; k < this.count; ++k) {
				Particle animated;
				(animated = (Particle)this.items.elementAt(k)).frame++;
				if (animated.x * BaseView.scale / 10 > CameraController2.getInstance().offsetX && animated.x * BaseView.scale / 10 < CameraController2.getInstance().offsetX + main.canvas.width && animated.y * BaseView.scale / 10 > CameraController2.getInstance().offsetY && animated.y * BaseView.scale / 10 < CameraController2.getInstance().offsetY + main.canvas.screenHeight) {
					if (sprite != null) {
						// frame advances for every particle but wraps only when it is on screen,
						// so an off-screen particle can run past the frame count until it
						// reappears.
						if (animated.frame >= sprite.frameIndices.length) {
							animated.frame = 0;
						}
						sprite.draw(graphics, animated.x / 10, animated.y / 10, animated.frame);
					}
					++animated.tick;
					if (animated.tick >= 20) {
						animated.tick = 0;
					}
				}
			}
			break;
		}
		case 3: {
			for (int l = 0; l < this.count; ++l) {
				if ((particle = (Particle)this.items.elementAt(l)).x * BaseView.scale / 10 > CameraController2.getInstance().offsetX && particle.x * BaseView.scale / 10 < CameraController2.getInstance().offsetX + main.canvas.width && particle.y * BaseView.scale / 10 > CameraController2.getInstance().offsetY) {
					Swarm.tuyetSprite.drawFrameSimple(2 - particle.height, particle.x * BaseView.scale / 10, particle.y * BaseView.scale / 10, 0, graphics);
				}
			}
			break;
		}
		}
	}

	public final void update() {
		int roll = 1;
		// Only on every sixth frame can the roll from random(15) be 0; on other frames roll stays
		// 1 and no gust can start.
		if (main.canvas.frameCount % 6 == 3) {
			roll = MathUtil.random(15);
		}
		// A new gust starts only while speedLevel is at its rest value of 5.
		if (roll == 0 && Swarm.speedLevel == 5) {
			Swarm.speedLevel = 5 + MathUtil.random(20);
			Swarm.speedTimer = 50 + MathUtil.random(100);
		}
		if (Swarm.speedTimer > 0) {
			--Swarm.speedTimer;
		}
		// After the timer runs out the level falls back one step every fourth frame until it is 5
		// again.
		if (Swarm.speedTimer == 0 && Swarm.speedLevel > 5 && main.canvas.frameCount % 4 == 2) {
			--Swarm.speedLevel;
		}
		switch (this.kind) {
		case 0: {
			for (int i = 0; i < this.count; ++i) {
				final Particle particle;
				(particle = (Particle)this.items.elementAt(i)).y += (particle.height + 1) * 15 + (3 - particle.height) * 3;
				particle.speedY++;
				particle.x += particle.height + 1 << 2;
				// Back layers recycle higher: height 0 at 200 pixels above the view bottom, height
				// 3 at 50.
				if (particle.y / 10 > CameraController2.getInstance().offsetY + main.canvas.height - (4 - particle.height) * 50) {
					this.respawn(particle);
				}
				final int shift;
				// Kind 0 wraps sideways: a particle whose parallax-shifted x leaves the view by
				// more than 10 pixels jumps a screen width plus 20 to the other side.
				if ((shift = CameraController2.getInstance().offsetX * ((2 - particle.height) * 20) / 120) + particle.x / 10 < CameraController2.getInstance().offsetX - 10) {
					particle.x += (main.canvas.width + 20) * 10;
				}
				if (shift + particle.x / 10 > CameraController2.getInstance().offsetX + main.canvas.width + 10) {
					particle.x -= (main.canvas.width + 20) * 10;
				}
			}
			break;
		}
		case 1: {
			for (int i = 0; i < this.count; ++i) {
				final Particle particle;
				(particle = (Particle)this.items.elementAt(i)).y += 10;
				// Kind 1 falls one pixel per update, sways by speedX pixels and adds the shared
				// gust drift in tenths.
				particle.x += particle.speedX * 10 + Swarm.speedLevel * Swarm.driftDir;
				particle.phase++;
				if (particle.phase >= particle.limit) {
					particle.phase = 0;
				}
				// Kinds 1 to 3 recycle at (4 - height) * 20 pixels above the map bottom, so 80 for
				// height 0 and 20 for height 3.
				if (particle.y / 10 > Board2.rows * Board2.tileSize - (4 - particle.height) * 20) {
					this.respawn(particle);
				}
			}
			break;
		}
		case 2: {
			// Kind 2 thins out: each time the seconds since construction exceed removeTick, up to
			// five oldest particles are dropped and removeTick rises by one; an empty list hides
			// the swarm.
			if ((System.currentTimeMillis() / 1000L - this.startTime) > this.removeTick) {
				++this.removeTick;
				for (int i = 0; i < 5; ++i) {
					this.items.removeElementAt(0);
					this.count = this.items.size();
					if (this.count == 0) {
						super.hide();
						return;
					}
				}
			}
			for (int i = 0; i < this.count; ++i) {
				final Particle particle;
				(particle = (Particle)this.items.elementAt(i)).y += (particle.height + 2) * 5;
				particle.x += (particle.height + 1 << 1) + Swarm.speedLevel * Swarm.driftDir;
				if (particle.y / 10 > Board2.rows * Board2.tileSize - (4 - particle.height) * 20) {
					this.respawn(particle);
				}
			}
			break;
		}
		case 3: {
			for (int i = 0; i < this.count; ++i) {
				final Particle particle;
				(particle = (Particle)this.items.elementAt(i)).y += (particle.height + 4) * 3;
				particle.x += (particle.height + 1 << 1) + Swarm.speedLevel * Swarm.driftDir;
				if (particle.y / 10 > Board2.rows * Board2.tileSize - (4 - particle.height) * 20) {
					this.respawn(particle);
				}
			}
			break;
		}
		}
	}

	private void respawn(final Particle particle) {
		// A visible swarm removes particles as they reach the bottom and hides itself when none
		// remain; a hidden one reseeds them above the camera instead.
		if (super.visible) {
			this.items.removeElement(particle);
			this.count = this.items.size();
			if (this.items.size() == 0) {
				super.hide();
				return;
			}
		}
		else {
			// Reseeding uses the canvas spawnOffset above the camera top instead of the two screen
			// heights used at construction.
			particle.y = (CameraController2.getInstance().offsetY - main.canvas.spawnOffset + MathUtil.random(main.canvas.height << 1)) * 10;
			particle.x = (-main.canvas.width / 2 + MathUtil.random(Board2.columns * Board2.tileSize + main.canvas.width)) * 10;
		}
	}

	static {
		CalraRel.classLoaded("bee");
		Swarm.speedLevel = 5;
		Swarm.driftDir = MathUtil.randomBetween(1, -1);
	}

	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bee");
		Swarm.speedLevel = 5;
		Swarm.driftDir = MathUtil.randomBetween(1, -1);
	}

	/**
	 * Leaves speedLevel at 0 until it is set to 5 again, and since gusts start only at level 5
	 * none can begin meanwhile.
	 */
	public static void staticSuperCleaningRoutine() {
		Swarm.cobaySprite = null;
		Swarm.tuyetSprite = null;
		Swarm.speedLevel = 0;
		Swarm.speedTimer = 0;
		Swarm.driftDir = 0;
	}
}
