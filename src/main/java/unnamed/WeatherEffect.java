/*
 * Particle weather drawn in world space: the constructor sizes and scatters a Vector of Particles
 * whose x and y are kept in tenths of a pixel, update() moves them each frame and paint() draws
 * them shifted by the camera scroll. effectType selects the look: 0 plain streaks with horizontal
 * parallax, 1 and 3 sprite sheet particles, 2 frames of the Catalog animation named by the
 * inherited layer. Wind is shared by all instances through static fields, and particles past their
 * limit are respawned or, once the inherited active flag is set, dropped until the effect
 * unregisters.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class WeatherEffect extends RenderableEntity {

	//Shared sprite sheets for the cobay and snow flake particles
	private static SpriteSheet cobaySprite;
	private static SpriteSheet snowSprite;
	
	
	private byte effectType = 0;
	private int particleCount = 0;
	public int lifetimeSeconds;
	private int startTime;
	
	/** the current wind speed */
	private static int fallSpeed;
	private static int windTimer;
	/** the wind direction */
	private static int windStrength;
	
	private Vector particles = new Vector();

	static {
		CalraRel.classLoaded("bvf");
		fallSpeed = 5;
		windStrength = MathUtil2.randomChoice(1, -1);
	}
	
	public final void unregister() {
		super.unregister();
	}
	
	public WeatherEffect(int type, int magnitude) {

		
		this.effectType = (byte) type;
		// magnitude only sets the count for type 2 and unknown types, e.g. 4 gives 40, or 20 at
		// scale 1; cases 0, 1 and 3 overwrite it.
		this.particleCount = magnitude*10;
		
		if (Component.scale == 1)
			particleCount = magnitude * 5;

		startTime = (int) (System.currentTimeMillis() / 1000);

		//perform initialization based on appearance
		switch (type) {
		case 0:
			// Count follows the view area: a 240 by 320 view gives 76800 / 1000 + 50 = 126
			// streaks.
			particleCount = main.canvas.screenWidth * main.canvas.viewHeight / 1000 + 50;
			break;
		case 1:
			particleCount = 30;

			// Loaded only while null so later instances share it; each load must sit between
			// ResourcePack2.open and dispose.
			if (cobaySprite == null) {
				ResourcePack2.open(Strings2.weatherPack);
				cobaySprite = SpriteSheet.load("cobay", 16*Component.scale, 10*Component.scale);
				ResourcePack2.dispose();
			}
			break;
		case 3:
			particleCount = main.canvas.screenWidth * main.canvas.viewHeight / 1000;

			ResourcePack2.open(Strings2.weatherPack);
			snowSprite = SpriteSheet.load("tuyet", 5*Component.scale, 5*Component.scale);
			ResourcePack2.dispose();
			break;
		default:
			break;
		}

		//create particle data
		for (int i = 0; i < particleCount; i++) {
			// Spawns in a band up to two view heights above the camera top and from half a screen
			// left of the map to past its right edge.
			Particle particle = new Particle(0, (Camera.getInstance().scrollY - (main.canvas.viewHeight<<1) + MathUtil2.random(main.canvas.viewHeight<<1))*10);
			particle.x = (-main.canvas.screenWidth/2 + MathUtil2.random(main.canvas.screenWidth + GameState2.mapColumns * GameState2.tileSize)) * 10;
			
			// depth coordinate
			if (type == 3 || (effectType == 2)) {
				particle.depth = MathUtil2.random(3);
			} else {
				particle.depth = MathUtil2.random(4);
			}
			// limit is 16 plus random(3) shifted left by 2, a multiple of 4, so in paint() tick /
			// (limit / 4) stays 0 to 3: with limit 20, ticks 0 to 4 show frame 0 and 15 to 19
			// frame 3.
			particle.limit = 16 + (MathUtil2.random(3) << 2);
			// left/right movement
			particle.velocityX = MathUtil2.randomChoice(-1, 1);

			particle.tick = MathUtil2.random(particle.limit);

			particle.phase = (byte) MathUtil2.random(20);

			particles.addElement(particle);
		}

		if (type == 2) {
			//sort array based on depth
			int i, j;
			for (i = 0; i < particles.size() - 1; i++) {
				Particle p1 = (Particle) particles.elementAt(i);

				for (j = i + 1; j < particles.size(); j++) {
					Particle p2 = (Particle) particles.elementAt(j);

					if (p1.depth > p2.depth) {
						particles.setElementAt(p1, j);
						particles.setElementAt(p2, i);
						p1 = p2;
					}
				}
			}
		}
	}

	public final void paint(Graphics g) {
		main.canvas.prepare(g);
		g.translate(-Camera.getInstance().scrollX, -Camera.getInstance().scrollY);
		
		switch (effectType) {
		case 0:
			g.setColor(0x00DDDDDD);

			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				// Parallax shift is scrollX * (2 - depth) * 20 / 120: with scrollX 120, depth 0
				// shifts 40 px and depth 2 none; the rectangle is 1 px wide and depth + 1 tall.
				g.fillRect(p.x / 10 + (Camera.getInstance().scrollX * ((2 - p.depth)*20) / 120), p.y / 10, 1, p.depth + 1);
			}
			break;
		case 1:
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				if (p.x*Component.scale/10 > Camera.getInstance().scrollX && p.x*Component.scale/10 < Camera.getInstance().scrollX + main.canvas.screenWidth &&
					p.y*Component.scale/10 > Camera.getInstance().scrollY) {
					cobaySprite.drawFrame(p.tick / (p.limit/4), p.x*Component.scale/10, p.y*Component.scale/10, 0, 3, g);
				}
			}
			break;
		case 2:
			if (layer == -1)//no animation set
				return;
			
			AnimatedSprite2 leafSprite = Catalog.getAnimation(layer);

			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				p.animFrame++;

				if (p.x*Component.scale/10 > Camera.getInstance().scrollX && p.x*Component.scale/10 < Camera.getInstance().scrollX + main.canvas.screenWidth &&
					p.y*Component.scale/10 > Camera.getInstance().scrollY && p.y*Component.scale/10 < Camera.getInstance().scrollY + main.canvas.screenHeight) {

					if (leafSprite != null) {
						if (p.animFrame >= leafSprite.frameIndices.length) {
							p.animFrame = 0;
						}
						leafSprite.drawFrame(g, p.x / 10, p.y / 10, p.animFrame);
					}
					p.phase++;

					if (p.phase >= 20) {
						p.phase = 0;
					}
				}
			}
			break;
		case 3:
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				if (p.x*Component.scale/10 > Camera.getInstance().scrollX && p.x*Component.scale/10 < Camera.getInstance().scrollX + main.canvas.screenWidth &&
					p.y*Component.scale/10 > Camera.getInstance().scrollY) {
					snowSprite.drawFrameAt(2 - p.depth, p.x*Component.scale/10, p.y*Component.scale/10, 0, g);
				}
			}
			break;
		}

	}

	public final void update() {
		//control wind
		int special = 1;
		
		// special is rerolled every sixth frame; a gust starts only when it comes out 0 while
		// fallSpeed rests at 5, raising it to 5 + random(20) for 50 + random(100) frames.
		if (main.canvas.frameCount % 6 == 3)
			special = MathUtil2.random(15);
		
		if (special == 0 && fallSpeed == 5) {
			fallSpeed = 5 + MathUtil2.random(20);
			windTimer = 50 + MathUtil2.random(100);
		}
		
		if (windTimer > 0)
			windTimer--;
		
		// Once the timer runs out, fallSpeed drops by one every fourth frame until it is back at
		// 5, which lets a new gust start.
		if (windTimer == 0 && fallSpeed > 5) {
			if (main.canvas.frameCount % 4 == 2)
				fallSpeed--;
		}
		
		switch (effectType) {
		case 0:
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				// Depth 0 falls 15 + 9 = 24 tenths (2.4 px) per frame and depth 3 falls 60, while
				// x drifts 4 to 16 tenths right.
				p.y += (p.depth + 1)*15 + (3 - p.depth)*3;
				p.velocityY++;

				p.x += (p.depth + 1) << 2;

				if (p.y/10 > Camera.getInstance().scrollY + main.canvas.viewHeight - ((4 - p.depth)*50)) {
					recycleParticle(p);
				}

				// These two checks wrap a streak by screenWidth + 20 px so its parallax-shifted
				// position stays within 10 px beyond either screen edge.
				if (p.x/10 + (Camera.getInstance().scrollX * ((2 - p.depth)*20) / 120) < Camera.getInstance().scrollX - 10) {
					p.x += (main.canvas.screenWidth + 20) * 10;
				}

				if (p.x/10 + (Camera.getInstance().scrollX * ((2 - p.depth)*20) / 120) > Camera.getInstance().scrollX + main.canvas.screenWidth + 10) {
					p.x -= (main.canvas.screenWidth + 20) * 10;
				}
			}
			break;
		case 1:
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);
				p.y += 10;

				p.x += (p.velocityX * 10) + (fallSpeed * windStrength);
				p.tick++;

				if (p.tick >= p.limit) {
					p.tick = 0;
				}

				if (p.y/10 > ((GameState2.mapRows*GameState2.tileSize) - ((4 - p.depth)*20))) {
					recycleParticle(p);
				}
			}
			break;
		case 2:
			//once the lifetime has passed, remove five particles each second
			if (System.currentTimeMillis() / 1000 - startTime > lifetimeSeconds) {
				lifetimeSeconds++;
				for (int i = 0; i < 5; i++) {
					particles.removeElementAt(0);
					particleCount = particles.size();
					if (particleCount == 0) {
						super.unregister();
						return;
					}
				}
			}
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				p.y += (p.depth + 2)*5;

				p.x += (p.depth+1)*2 + (fallSpeed * windStrength);

				if (p.y/10 > ((GameState2.mapRows*GameState2.tileSize) - ((4 - p.depth)*20))) {
					recycleParticle(p);
				}
			}
			break;
		case 3:
			for (int i = 0; i < particleCount; i++) {
				Particle p = (Particle) particles.elementAt(i);

				p.y += (p.depth + 4)*3;

				p.x += (p.depth+1)*2 + (fallSpeed * windStrength);

				if (p.y/10 > ((GameState2.mapRows*GameState2.tileSize) - ((4 - p.depth)*20))) {
					recycleParticle(p);
				}
			}
			break;
		}
	}

	/**
	 * Without the inherited active flag the particle respawns between spawnMargin above the camera
	 * top and two view heights below that, across the map width; with it the particle is removed.
	 */
	private void recycleParticle(Particle p) {

		if (!super.active) {
			p.y = (Camera.getInstance().scrollY - main.canvas.spawnMargin + MathUtil2.random(main.canvas.viewHeight << 1)) * 10;
			p.x = (-main.canvas.screenWidth/2 + MathUtil2.random(main.canvas.screenWidth + GameState2.mapColumns * GameState2.tileSize)) * 10;
		} else {
			particles.removeElement(p);
			particleCount = particles.size();

			if (particles.size() == 0) {
				super.unregister();
			}
		}
	}
	
	public static void staticClinitSuperClone() {
		CalraRel.classLoaded("bvf");
		fallSpeed = 5;
		windStrength = MathUtil2.randomChoice(1, -1);
	}
	
	/**
	 * With fallSpeed and windStrength at 0 there is no wind drift and no gust can start until
	 * staticClinitSuperClone restores them.
	 */
	public static void staticSuperCleaningRoutine() {
		cobaySprite = WeatherEffect.snowSprite = null;
		fallSpeed = WeatherEffect.windTimer = WeatherEffect.windStrength = 0;
	}
}// end of class WeatherEffect
