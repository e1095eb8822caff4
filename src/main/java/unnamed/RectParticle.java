package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class RectParticle extends Effect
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
    public final void draw(final Graphics graphics) {
        // Position is multiplied by BaseView.scale but width and height are not.
        Drawing.fillRect(this.particle.x * BaseView.scale, this.particle.y * BaseView.scale, this.particle.width, this.particle.height, 5921542, graphics);
    }

    @Override
    public final void update() {
        // Falls under gravity, with speedY growing by one per tick. Once y reaches limit, both
        // speeds are zeroed and the particle stays put.
        if (this.particle.y < this.particle.limit) {
            final Particle moving = this.particle;
            moving.x += this.particle.speedX;
            final Particle falling = this.particle;
            falling.y += this.particle.speedY;
            ++this.particle.speedY;
            return;
        }
        this.particle.speedX = 0;
        this.particle.speedY = 0;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("beg");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
