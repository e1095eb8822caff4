/*
 * Draws a map-wide layer of falling particles whose behaviour is chosen by effectType 0 to 3. The
 * constructor scatters count particles across the map width and above the view; update moves them
 * every frame and passes any that go too low to recycleParticle, which respawns or removes them;
 * render draws the ones in view relative to the camera. Positions are kept in tenths of a pixel.
 * Static gust state shared by every instance adds sideways drift to types 1 to 3.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public final class ParticleEffect extends DisplayObject
{
	/**
	 * Only values 0 to 3 are handled by the constructor, render and update; any other value draws
	 * and moves nothing.
	 */
	private byte effectType;
	/**
	 * Number of particles the loops walk; it is reset to particles.size() after each removal.
	 */
	private int count;
	private Vector particles;
	/**
	 * Loaded once for all type 1 instances and cleared by staticSuperCleaningRoutine.
	 */
	private static SpriteSheet2		cobaySprite;
	/**
	 * gustLevel 5 means calm; a gust raises it to 5..24, and gustTimer counts the frames before it
	 * begins to fall back.
	 */
	private static int				gustLevel, gustTimer;
	/**
	 * Set once per class initialisation by randomBetween and multiplied by gustLevel in the drift
	 * of types 1 to 3.
	 */
	private static int				driftSpeed;
	
	/**
	 * Reloaded by every type 3 constructor.
	 */
	private static SpriteSheet2		snowSprite;
	/**
	 * Number of seconds whose thinning has already been applied to type 2.
	 */
	public int						elapsedSeconds;
	/**
	 * Construction time in whole seconds, the base for the type 2 thinning.
	 */
	private int						startTime;
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmg");
		// 5 is the calm level that update checks before starting a gust.
		gustLevel = 5;
		driftSpeed = Downloader.randomBetween(1, -1);
	}
	
	public final void unregister()
	{
		super.unregister();
	}
	
	public ParticleEffect(int type, int iCount)
	{
		effectType = 0;
		count = 0;
		particles = new Vector();
		effectType = (byte) type;
		// Ten particles per unit, or five at scale 1, so iCount 4 gives 40 or 20; types 0, 1 and 3
		// overwrite this below.
		count = iCount * 10;
		if (ActionDispatcher.scale == 1)
		{
			count = iCount * 5;
		}
		startTime = (int) (System.currentTimeMillis() / 1000L);
		switch (type)
		{
			case 0:
				// A 240x320 canvas gives 76800/1000 = 76, plus 50, so 126 particles.
				count = main.canvas.width * main.canvas.height / 1000 + 50;
				break;
			
			case 1:
				count = 30;
				// The sheet is loaded only when no earlier instance has loaded it.
				if (cobaySprite == null)
				{
					ResourceArchive.open(Constants.EFFECTS_ARCHIVE);
					cobaySprite = SpriteSheet2.load(
						"cobay",
						16 * ActionDispatcher.scale,
						10 * ActionDispatcher.scale);
					ResourceArchive.release();
				}
				break;
			
			case 3:
			{
				count = main.canvas.width * main.canvas.height / 1000;
				ResourceArchive.open(Constants.EFFECTS_ARCHIVE);
				snowSprite = SpriteSheet2.load(
					"tuyet",
					5 * ActionDispatcher.scale,
					5 * ActionDispatcher.scale);
				ResourceArchive.release();
				break;
			}
		}
		for (int k = 0; k < count; k++)
		{
			// y starts in the two screen heights above the view top, and x ranges from half a
			// screen left of the map to half a screen past its right edge, both times 10.
			Particle particle = new Particle(
				0,
				(CameraController.getInstance().viewY - (main.canvas.height << 1) + Downloader.nextInt(main.canvas.height << 1))
						* 10);
			particle.x = (-main.canvas.width
					/ 2 + Downloader.nextInt(BattleManager.mapCols * BattleManager.tileSize + main.canvas.width))
					* 10;
			// Types 2 and 3 use heights 0..2, and the others 0..3; type 3 needs this range because
			// it draws row 2 - height.
			if ((type != 3) && (effectType != 2))
			{
				particle.height = Downloader.nextInt(4);
			}
			else
			{
				particle.height = Downloader.nextInt(3);
			}
			// limit is 16, 20 or 24, and a random counter start keeps the particles' animations
			// out of step.
			particle.limit = 16 + (Downloader.nextInt(3) << 2);
			particle.velocityX = Downloader.randomBetween(-1, 1);
			particle.counter = Downloader.nextInt(particle.limit);
			particle.phase = (byte) Downloader.nextInt(20);
			particles.addElement(particle);
		}
		
		// rain particles are kept sorted by height
		if (type == 2)
		{
			// Each position j is compared with every later one and swapped whenever the later
			// height is smaller, so low heights come first and are drawn first.
			for (int j = 0; j < particles.size() - 1; j++)
			{
				Particle p1;
				p1 = (Particle) particles.elementAt(j);
				for (int n = j + 1; n < particles.size(); n++)
				{
					Particle p2;
					p2 = (Particle) particles.elementAt(n);
					if (p1.height > p2.height)
					{
						particles.setElementAt(p1, n);
						particles.setElementAt(p2, j);
						p1 = p2;
					}
				}
				
			}
		}
		return;
	}
	
	public final void render(Graphics g)
	{
		int j1 = 0;
		Particle p2 = null;
		// The camera translation lets every case below draw in map coordinates.
		main.canvas.resetClip(g);
		g.translate(
			-CameraController.getInstance().viewX,
			-CameraController.getInstance().viewY);
		switch (effectType)
		{
			case 0:
				g.setColor(0xdddddd);
				for (j1 = 0; j1 < count; j1++)
				{
					p2 = (Particle) particles.elementAt(j1);
					// The x offset adds parallax: height 0 adds viewX/3, height 2 adds nothing,
					// and height 3 takes away viewX/6; each streak is 1 pixel wide and height+1
					// long.
					g.fillRect(
						p2.x / 10 + (CameraController
								.getInstance().viewX * ((2 - p2.height) * 20) / 120),
						p2.y / 10,
						1,
						p2.height + 1);
				}
				
				break;
			
			case 1:
				for (j1 = 0; j1 < count; j1++)
				{
					p2 = (Particle) particles.elementAt(j1);
					// Drawn only when the scaled x is inside the view width and the scaled y is
					// below the view top.
					if (p2.x * ActionDispatcher.scale
							/ 10 > CameraController.getInstance().viewX
							&& p2.x * ActionDispatcher.scale
									/ 10 < CameraController
										.getInstance().viewX
											+ main.canvas.width
							&& p2.y * ActionDispatcher.scale
									/ 10 > CameraController
										.getInstance().viewY)
					{
						
						cobaySprite.drawFrame(
							p2.counter / (p2.limit / 4),
							p2.x * ActionDispatcher.scale
									/ 10,
							p2.y * ActionDispatcher.scale
									/ 10,
							0,
							3,
							g);
					}
				}
				
				break;
			
			case 2:
			{
				// With layer -1, type 2 draws nothing and returns before advancing any frame.
				if (layer == -1)
				{
					return;
				}
				SpriteFrame12 animation
					= ItemLookup.getAnimation(layer);
				
				for (int i = 0; i < count; i++)
				{
					Particle p = (Particle) particles
						.elementAt(i);
					Particle p3 = p;
					// Every particle's frame advances each render, but it wraps only when the
					// particle is visible and the animation exists.
					p.frame++;
					if (p3.x * ActionDispatcher.scale
							/ 10 > CameraController.getInstance().viewX
							&& p3.x * ActionDispatcher.scale
									/ 10 < CameraController
										.getInstance().viewX
											+ main.canvas.width
							&& p3.y * ActionDispatcher.scale
									/ 10 > CameraController
										.getInstance().viewY
							&& p3.y * ActionDispatcher.scale
									/ 10 < CameraController
										.getInstance().viewY
											+ main.canvas.fullHeight)
					{
						if (animation != null)
						{
							if (p3.frame >= animation.frameIds.length)
							{
								p3.frame = 0;
							}
							animation.draw(
								g,
								p3.x / 10,
								p3.y / 10,
								p3.frame);
						}
						// phase cycles through 0..19 while the particle is visible.
						p3.phase++;
						if (p3.phase >= 20)
						{
							p3.phase = 0;
						}
					}
				}
				break;
			}
			
			case 3:
				for (j1 = 0; j1 < count; j1++)
				{
					p2 = (Particle) particles.elementAt(j1);
					if (p2.x * ActionDispatcher.scale
							/ 10 > CameraController.getInstance().viewX
							&& p2.x * ActionDispatcher.scale
									/ 10 < CameraController
										.getInstance().viewX
											+ main.canvas.width
							&& p2.y * ActionDispatcher.scale
									/ 10 > CameraController
										.getInstance().viewY)
					{
						
						// Height 0 draws row 2 and height 2 draws row 0.
						snowSprite.drawRow(
							2 - p2.height,
							p2.x * ActionDispatcher.scale
									/ 10,
							p2.y * ActionDispatcher.scale
									/ 10,
							0,
							g);
					}
				}
				
				break;
		}
	}
	
	public final void update()
	{
		boolean windGusts;
		// Gust checks happen only on frames where frameCount % 6 is 3, with a 1 in 15 chance, so
		// about once every 90 frames.
		if (main.canvas.frameCount % 6 == 3)
		{
			windGusts = Downloader.nextInt(15) == 0;
		}
		else
		{
			windGusts = false;
		}
		
		// A new gust starts only when fully calm; it sets a level of 5..24 held for 50..149
		// frames.
		if ((windGusts) && (gustLevel == 5))
		{
			gustLevel = 5 + Downloader.nextInt(20);
			gustTimer = 50 + Downloader.nextInt(100);
		}
		
		if (gustTimer > 0)
		{
			gustTimer--;
		}
		
		// After the timer runs out, the level falls by 1 every fourth frame; from 24 back to 5
		// that is 19 steps, about 76 frames.
		if ((gustTimer == 0) && (gustLevel > 5) && (main.canvas.frameCount % 4 == 2))
		{
			gustLevel--;
		}
		int i;
		switch (effectType)
		{
			case 0:
				for (i = 0; i < count; i++)
				{
					Particle p = (Particle) particles.elementAt(i);
					
					// The fall per frame in tenths is 24 at height 0 and 60 at height 3; the x
					// step is (height+1)*4, because + binds tighter than <<.
					p.y += (p.height + 1) * 15 + (3 - p.height) * 3;
					p.velocityY++;
					p.x += p.height + 1 << 2;
					
					// The recycle line lies (4 - height)*50 pixels above the view bottom, so low
					// heights are recycled higher up.
					if (p.y / 10 > CameraController
						.getInstance().viewY
							+ main.canvas.height
							- (4 - p.height) * 50)
					{
						recycleParticle(p);
					}
					
					// wrap horizontally around the visible area
					if (p.x / 10
							+ (CameraController.getInstance().viewX
									* ((2 - p.height) * 20) / 120) < CameraController
										.getInstance().viewX
											- 10)
					{
						p.x += (main.canvas.width + 20) * 10;
					}
					
					if (p.x / 10
							+ (CameraController
								.getInstance().viewX
									* ((2 - p.height) * 20) / 120) > CameraController
										.getInstance().viewX
											+ main.canvas.width
											+ 10)
					{
						p.x -= (main.canvas.width + 20) * 10;
					}
				}
				break;
			
			case 1:
				for (i = 0; i < count; i++)
				{
					Particle p = (Particle) particles.elementAt(i);
					// Falls 1 pixel per frame and drifts velocityX pixels plus
					// gustLevel*driftSpeed tenths.
					p.y += 10;
					p.x += p.velocityX
							* 10 + gustLevel * driftSpeed;
					
					p.counter++;
					if (p.counter >= p.limit)
					{
						p.counter = 0;
					}
					
					// Recycled below the map bottom less (4 - height)*20 pixels.
					if (p.y / 10 > BattleManager.mapRows
							* BattleManager.tileSize
							- (4 - p.height) * 20)
					{
						recycleParticle(p);
					}
				}
				
				break;
			
			case 2:
				// Each update that finds more whole seconds passed than already applied drops up
				// to 5 particles from the front, and unregisters once none are left.
				if (System.currentTimeMillis() / 1000L - startTime > elapsedSeconds)
				{
					elapsedSeconds++;
					for (i = 0; i < 5; i++)
					{
						particles.removeElementAt(0);
						count = particles.size();
						if (count == 0)
						{
							super.unregister();
							return;
						}
					}
				}
				for (i = 0; i < count; i++)
				{
					Particle p = (Particle) particles.elementAt(i);
					// The fall per frame is 10 tenths at height 0 and 20 at height 2.
					p.y += (p.height + 2) * 5;
					p.x += (p.height + 1 << 1) + gustLevel * driftSpeed;
					if (p.y / 10 > BattleManager.mapRows
							* BattleManager.tileSize
							- (4 - p.height) * 20)
					{
						recycleParticle(p);
					}
				}
				break;
			
			case 3:
				for (i = 0; i < count; i++)
				{
					Particle p = (Particle) particles.elementAt(i);
					
					// The fall per frame is 12 to 18 tenths, depending on height.
					p.y += (p.height + 4) * 3;
					p.x += (p.height + 1 << 1) + gustLevel * driftSpeed;
					
					if (p.y / 10 > BattleManager.mapRows
							* BattleManager.tileSize
							- (4 - p.height) * 20)
					{
						recycleParticle(p);
					}
				}
				break;
		}
	}
	
	/**
	 * A visible effect loses the particle for good and unregisters after the last one; otherwise
	 * the particle is respawned at a random spot near the view top and across the map.
	 */
	private void recycleParticle(Particle p)
	{
		if (super.visible)
		{
			
			// count is refreshed so the callers' loops stop at the new size.
			particles.removeElement(p);
			count = particles.size();
			if (particles.size() == 0)
			{
				super.unregister();
				return;
			}
		}
		else
		{
			p.y
					= (CameraController.getInstance().viewY
							- main.canvas.spawnMargin + Downloader.nextInt(main.canvas.height << 1))
							* 10;
			p.x = (-main.canvas.width
					/ 2 + Downloader.nextInt(BattleManager.mapCols * BattleManager.tileSize + main.canvas.width))
					* 10;
		}
	}
	
	
	/**
	 * Repeats the static initializer's work so the shared state can be set up again.
	 */
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmg");
		gustLevel	= 5;
		driftSpeed = Downloader.randomBetween(1, -1);
	}
	
	/**
	 * With gustLevel 0, no gust can start or decay until staticClinitSuperClone sets it back to 5,
	 * and driftSpeed 0 removes all drift.
	 */
	public static void staticSuperCleaningRoutine()
	{
		cobaySprite = null;
		snowSprite = null;
		gustLevel = 0;
		gustTimer = 0;
		driftSpeed = 0;
	}
	
}
