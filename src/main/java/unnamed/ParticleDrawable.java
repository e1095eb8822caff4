/*
 * Draws one particle as a filled box and moves it along a falling path that speeds up on each
 * update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ParticleDrawable extends Drawable2 {
    private final Particle particle;

    ParticleDrawable(final Particle particle) {
        this.particle = particle;
    }

    public final void render(final Graphics graphics) {
        // The position is multiplied by the screen scale, but width and depth are passed unscaled
        // as the box size.
        ListPanel.fillBox(this.particle.x * ButtonScreen.scale, this.particle.y * ButtonScreen.scale, this.particle.width, this.particle.depth, 5921542, graphics);
    }

    public final void update() {
        // fall with increasing speed until the limit is reached, then stop
        if (this.particle.y < this.particle.period) {
            this.particle.x += this.particle.dx;
            this.particle.y += this.particle.vy;
            ++this.particle.vy;
            return;
        }
        // Once y reaches period, both speeds are zeroed so the particle stays put. Starting from y
        // 0 and vy 0, y runs 0, 0, 1, 3, 6 as vy grows by one each update.
        this.particle.dx = 0;
        this.particle.vy = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbu");
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("dbu");
    }
}
