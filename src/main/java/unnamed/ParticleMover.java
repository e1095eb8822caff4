/*
 * Moves one Particle under simple gravity and draws it as a fixed-colour filled rectangle. Each
 * update adds the velocities to the position and increments velocityY while y is below limit. Once
 * y reaches limit, both velocities are zeroed and the particle stays where it is.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

final class ParticleMover extends EffectNode
{
	private final Particle particle;
	
	ParticleMover(Particle particle)
	{
		this.particle = particle;
	}
	
	@Override
	public final void render(Graphics g)
	{
		// The position is multiplied by the scale, but width and height are passed unscaled.
		ScrollableList2.fillRect(
			particle.x * ActionDispatcher.scale,
			particle.y * ActionDispatcher.scale,
			particle.width,
			particle.height,
			0x5a5b06,
			g);
	}
	
	@Override
	public final void update()
	{
		// falls with increasing speed until it reaches its limit
		if (particle.y < particle.limit)
		{
			// Starting with velocityY 0, y moves by 0, 1, 2, 3, giving 0, 1, 3, 6.
			particle.x += particle.velocityX;
			particle.y += particle.velocityY;
			particle.velocityY++;
			return;
		}
		particle.velocityX = 0;
		particle.velocityY = 0;
	}
	
	static
	{
		calrarel.CalraRel.classLoaded(
				"cmi");
	}
	
	public static void staticClinitSuperClone()
	{
		calrarel.CalraRel.classLoaded(
				"cmi");
	}
	
	public static void staticSuperCleaningRoutine()
	{
		// Empty
	}
	
}
