/*
 * Display element that draws one Particle as a filled box and moves it each update under simple
 * gravity until it reaches its ground line, where it stops.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class RectParticle extends DisplayElement
{
    private final Particle particle;

    static {
        CalraRel.classLoaded("beg");
    }

    RectParticle(final Particle particle) {
        super();
        this.particle = particle;
    }

    @Override
    public final void render(final Graphics graphics) {
        // Position is multiplied by ButtonScreen.scale, while width and depth are passed unscaled.
        ListPanel.fillBox(this.particle.x * ButtonScreen.scale, this.particle.y * ButtonScreen.scale, this.particle.width, this.particle.depth, 5921542, graphics);
    }

    @Override
    public final void update() {
        if (this.particle.y < this.particle.groundY) {
            final Particle moving = this.particle;
            moving.x += this.particle.velocityX;
            final Particle falling = this.particle;
            falling.y += this.particle.velocityY;
            // Velocity grows by one per update while falling: from velocityY 0, y advances 0, 1, 2
            // and 3 over four updates.
            ++this.particle.velocityY;
            return;
        }
        // Once y reaches groundY both velocities are zeroed, so later updates leave the particle
        // in place.
        this.particle.velocityX = 0;
        this.particle.velocityY = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
