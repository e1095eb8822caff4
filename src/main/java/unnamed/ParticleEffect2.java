/*
 * Animates a field of particles in one of four kinds picked by type. Kind 0 draws thin rectangles
 * with parallax, kinds 1 and 3 draw from shared sprite sheets, and kind 2 draws a catalog
 * animation and thins out over time. Positions are kept in tenths of a pixel and divided by 10 for
 * drawing, and kinds 1 and 3 also multiply by the scale. The constructor scatters the particles,
 * update moves them with a wind shared by all effects, and recycle either respawns a particle or
 * removes it.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class ParticleEffect2 extends DisplayElement {
    /**
     * Loaded by the first type 1 effect only, then kept until the cleanup routine clears it.
     */
    private static SpriteSheet4 cobayAnim;
    /**
     * Loaded again by every type 3 effect, replacing the earlier sheet.
     */
    private static SpriteSheet4 tuyetAnim;
    private byte type = 0;
    private int count = 0;
    /**
     * Seconds already handled by type 2 thinning, compared against the time elapsed since
     * startTime.
     */
    public int elapsedSeconds;
    private int startTime;
    /**
     * Wind is static, so every effect drifts with the same gust. A speed of 5 is the resting
     * value, and windSign fixes the direction.
     */
    private static int windSpeed;
    private static int windTimer;
    private static int windSign;
    /**
     * Render and update loops run up to count rather than the vector size, so count must never
     * exceed the number of stored particles.
     */
    private Vector particles;

    public final void detach() {
        super.detach();
    }

    public ParticleEffect2(int type, int n) {
        this.particles = new Vector();
        this.type = (byte)type;
        // The default is ten particles per unit of n, or five when the scale is 1. Types 0, 1 and
        // 3 override it; a 240 by 320 screen gives 76800 / 1000 + 50 = 126 for type 0 and 76 for
        // type 3.
        this.count = n * 10;
        if (ButtonScreen.scale == 1) {
            this.count = n * 5;
        }
        this.startTime = (int)(System.currentTimeMillis() / 1000L);
        switch (type) {
            case 0: {
                this.count = main.Navigator.screenWidth * main.Navigator.screenHeight / 1000 + 50;
                break;
            }
            case 1: {
                this.count = 30;
                // The sheet is loaded only when not yet present, and the pack is disposed straight
                // after loading.
                if (ParticleEffect2.cobayAnim == null) {
                    ResourcePack2.open(Strings3.COBAY_PACK);
                    ParticleEffect2.cobayAnim = SpriteSheet4.load("cobay", 16 * ButtonScreen.scale, 10 * ButtonScreen.scale);
                    ResourcePack2.dispose();
                    break;
                }
                break;
            }
            case 3: {
                this.count = main.Navigator.screenWidth * main.Navigator.screenHeight / 1000;
                ResourcePack2.open(Strings3.COBAY_PACK);
                ParticleEffect2.tuyetAnim = SpriteSheet4.load("tuyet", 5 * ButtonScreen.scale, 5 * ButtonScreen.scale);
                ResourcePack2.dispose();
                break;
            }
        }
        for (int i = 0; i < this.count; ++i) {
            final Particle particle;
            (particle = new Particle(0, (CameraController2.getInstance().offsetY - (main.Navigator.screenHeight << 1) + GameUtils2.randomInt(main.Navigator.screenHeight << 1)) * 10)).x = (-main.Navigator.screenWidth / 2 + GameUtils2.randomInt(GameState4.mapWidth * GameState4.tileSize + main.Navigator.screenWidth)) * 10;
            if (type == 3 || this.type == 2) {
                particle.depth = GameUtils2.randomInt(3);
            }
            else {
                particle.depth = GameUtils2.randomInt(4);
            }
            // period is 16 plus four times randomInt(3), giving 16, 20 or 24 when randomInt(3)
            // yields 0 to 2. frame and phase start at random points in their cycles.
            particle.period = 16 + (GameUtils2.randomInt(3) << 2);
            particle.dx = GameUtils2.randomPick(-1, 1);
            particle.frame = GameUtils2.randomInt(particle.period);
            particle.phase = (byte)GameUtils2.randomInt(20);
            this.particles.addElement(particle);
        }
        if (type == 2) {
            // order particles by depth so nearer ones are drawn last
            for (int j = 0; j < this.particles.size() - 1; ++j) {
                Particle current = (Particle)this.particles.elementAt(j);
                for (int k = j + 1; k < this.particles.size(); ++k) {
                    final Particle other = (Particle)this.particles.elementAt(k);
                    // Swapping into slot j leaves the depths in ascending order; for example,
                    // depths 3, 1, 2 become 1, 3, 2 and then 1, 2, 3.
                    if (current.depth > other.depth) {
                        this.particles.setElementAt(current, k);
                        this.particles.setElementAt(other, j);
                        current = other;
                    }
                }
            }
        }
    }

    public final void render(final Graphics graphics) {
        // The background is painted before the camera translation, so it stays in screen
        // coordinates while the particles are placed in map coordinates.
        main.Navigator.paintBackground(graphics);
        graphics.translate(-CameraController2.getInstance().offsetX, -CameraController2.getInstance().offsetY);
        switch (this.type) {
            case 0: {
                final Graphics g = graphics;
                final ParticleEffect2 effect = this;
                g.setColor(14540253);
                // As a worked parallax example at offsetX 120: depth 0 adds 120 * 40 / 120 = 40,
                // depth 2 adds 0, and depth 3 subtracts 20.
                for (int next = 0; next < effect.count; ++next) {
                    final Particle particle;
                    // horizontal parallax shift depends on the particle's depth
                    g.fillRect(CameraController2.getInstance().offsetX * ((2 - (particle = (Particle)effect.particles.elementAt(next)).depth) * 20) / 120 + particle.x / 10, particle.y / 10, 1, particle.depth + 1);
                }
                break;
            }
            case 1: {
                final Graphics g = graphics;
                final ParticleEffect2 effect = this;
                for (int next = 0; next < effect.count; ++next) {
                    final Particle particle;
                    // Drawn only when right of the camera's left edge, within one screen width of
                    // it, and below its top edge. There is no bottom check.
                    if ((particle = (Particle)effect.particles.elementAt(next)).x * ButtonScreen.scale / 10 > CameraController2.getInstance().offsetX && particle.x * ButtonScreen.scale / 10 < CameraController2.getInstance().offsetX + main.Navigator.screenWidth && particle.y * ButtonScreen.scale / 10 > CameraController2.getInstance().offsetY) {
                        // The frame index is frame divided by a quarter of period. With period 20
                        // and frame 13 it is 13 / 5 = 2, so each cycle shows frames 0 to 3.
                        ParticleEffect2.cobayAnim.drawFrame(particle.frame / (particle.period / 4), particle.x * ButtonScreen.scale / 10, particle.y * ButtonScreen.scale / 10, 0, 3, g);
                    }
                }
                break;
            }
            case 2: {
                // Type 2 uses zOrder as the catalog animation id, and -1 draws nothing.
                if (this.zOrder == -1) {
                    return;
                }
                final AnimationRenderer animation = Catalog2.findAnimation(this.zOrder);
                for (int next = 0; next < this.count; ++next) {
                    final Particle particle = (Particle)this.particles.elementAt(next);
                    final Particle current = particle;
                    // age advances for every particle, including off-screen ones, but wraps to 0
                    // only when the particle is drawn.
                    ++particle.age;
                    if (current.x * ButtonScreen.scale / 10 <= CameraController2.getInstance().offsetX || current.x * ButtonScreen.scale / 10 >= CameraController2.getInstance().offsetX + main.Navigator.screenWidth || current.y * ButtonScreen.scale / 10 <= CameraController2.getInstance().offsetY || current.y * ButtonScreen.scale / 10 >= CameraController2.getInstance().offsetY + main.Navigator.viewHeight) {
                        continue;
                    }
                    if (animation != null) {
                        if (current.age >= animation.frameIds.length) {
                            current.age = 0;
                        }
                        animation.drawFrame(graphics, current.x / 10, current.y / 10, current.age);
                    }
                    // phase counts up to 20 and then returns to 0.
                    ++current.phase;
                    if (current.phase < 20) {
                        continue;
                    }
                    current.phase = 0;
                }
                break;
            }
            case 3: {
                for (int next = 0; next < this.count; ++next) {
                    final Particle particle;
                    if ((particle = (Particle)this.particles.elementAt(next)).x * ButtonScreen.scale / 10 > CameraController2.getInstance().offsetX && particle.x * ButtonScreen.scale / 10 < CameraController2.getInstance().offsetX + main.Navigator.screenWidth && particle.y * ButtonScreen.scale / 10 > CameraController2.getInstance().offsetY) {
                        // The sheet cell is 2 - depth, so depth 0 draws cell 2 and depth 2 draws
                        // cell 0.
                        ParticleEffect2.tuyetAnim.drawCell(2 - particle.depth, particle.x * ButtonScreen.scale / 10, particle.y * ButtonScreen.scale / 10, 0, graphics);
                    }
                }
                break;
            }
        }
    }

    public final void update() {
        // wind gusts: occasionally raise the wind speed, then let it decay back to 5
        int roll = 1;
        // A new roll is made only on frames where frameCount % 6 is 3. On other frames roll stays
        // 1, so no gust can start.
        if (main.Navigator.frameCount % 6 == 3) {
            roll = GameUtils2.randomInt(15);
        }
        if (roll == 0 && ParticleEffect2.windSpeed == 5) {
            // A gust starts only from rest: speed becomes 5 plus randomInt(20) and holds for 50
            // plus randomInt(100) frames.
            ParticleEffect2.windSpeed = 5 + GameUtils2.randomInt(20);
            ParticleEffect2.windTimer = 50 + GameUtils2.randomInt(100);
        }
        if (ParticleEffect2.windTimer > 0) {
            --ParticleEffect2.windTimer;
        }
        // After the timer runs out, speed drops by one every fourth frame; going from 15 back to 5
        // takes 10 steps, about 40 frames.
        if (ParticleEffect2.windTimer == 0 && ParticleEffect2.windSpeed > 5 && main.Navigator.frameCount % 4 == 2) {
            --ParticleEffect2.windSpeed;
        }
        switch (this.type) {
            case 0: {
                final ParticleEffect2 effect = this;
                for (int j = 0; j < effect.count; ++j) {
                    final Particle particle;
                    final Particle current = particle = (Particle)effect.particles.elementAt(j);
                    // Type 0 ignores the wind. Depth 0 falls 24 tenths per frame and depth 3 falls
                    // 60, while x moves 4 tenths for depth 0 and 16 for depth 3.
                    particle.y += (current.depth + 1) * 15 + (3 - current.depth) * 3;
                    ++current.vy;
                    current.x += current.depth + 1 << 2;
                    // Recycled once lower than a margin above the screen bottom that shrinks with
                    // depth, for example 200 pixels for depth 0 and 50 for depth 3.
                    if (current.y / 10 > CameraController2.getInstance().offsetY + main.Navigator.screenHeight - (4 - current.depth) * 50) {
                        effect.recycle(current);
                    }
                    final Particle wrapped = current;
                    final int parallax;
                    // wrap particles that drift out of the visible area horizontally
                    if (wrapped.x / 10 + (parallax = CameraController2.getInstance().offsetX * ((2 - wrapped.depth) * 20) / 120) < CameraController2.getInstance().offsetX - 10) {
                        // The wrap moves by a screen width plus 20 pixels, which matches the
                        // 10-pixel margins tested on each side.
                        wrapped.x += (main.Navigator.screenWidth + 20) * 10;
                    }
                    if (wrapped.x / 10 + parallax > CameraController2.getInstance().offsetX + main.Navigator.screenWidth + 10) {
                        wrapped.x -= (main.Navigator.screenWidth + 20) * 10;
                    }
                }
                break;
            }
            case 1: {
                final ParticleEffect2 effect = this;
                for (int i = 0; i < effect.count; ++i) {
                    final Particle particle;
                    final Particle current = particle = (Particle)effect.particles.elementAt(i);
                    // Type 1 falls a steady 10 tenths per frame. x moves by dx whole pixels plus
                    // the wind in tenths.
                    particle.y += 10;
                    current.x += current.dx * 10 + ParticleEffect2.windSpeed * ParticleEffect2.windSign;
                    ++current.frame;
                    if (current.frame >= current.period) {
                        current.frame = 0;
                    }
                    // Recycled once within (4 - depth) * 20 pixels of the map's bottom edge.
                    if (current.y / 10 > GameState4.mapHeight * GameState4.tileSize - (4 - current.depth) * 20) {
                        effect.recycle(current);
                    }
                }
                break;
            }
            case 2: {
                final ParticleEffect2 effect = this;
                // every second, drop five particles until none are left
                if (System.currentTimeMillis() / 1000L - effect.startTime > effect.elapsedSeconds) {
                    ++effect.elapsedSeconds;
                    for (int l = 0; l < 5; ++l) {
                        // Each pass removes the oldest particle and resets count, and the effect
                        // detaches as soon as the vector is empty. With 23 particles, 3 remain
                        // after four seconds and the fifth second detaches the effect.
                        if (effect.count > 0) effect.particles.removeElementAt(0);
                        effect.count = effect.particles.size();
                        if (effect.count == 0) {
                            super.detach();
                            return;
                        }
                    }
                }
                for (int k = 0; k < effect.count; ++k) {
                    final Particle particle;
                    final Particle current = particle = (Particle)effect.particles.elementAt(k);
                    // Type 2 falls 10 to 25 tenths per frame as depth goes from 0 to 3, and drifts
                    // with the wind.
                    particle.y += (current.depth + 2) * 5;
                    current.x += (current.depth + 1 << 1) + ParticleEffect2.windSpeed * ParticleEffect2.windSign;
                    if (current.y / 10 > GameState4.mapHeight * GameState4.tileSize - (4 - current.depth) * 20) {
                        effect.recycle(current);
                    }
                }
                break;
            }
            case 3: {
                final ParticleEffect2 effect = this;
                for (int n = 0; n < effect.count; ++n) {
                    final Particle particle;
                    final Particle current = particle = (Particle)effect.particles.elementAt(n);
                    // Type 3 falls 12 tenths per frame at depth 0 and 18 at depth 2.
                    particle.y += (current.depth + 4) * 3;
                    current.x += (current.depth + 1 << 1) + ParticleEffect2.windSpeed * ParticleEffect2.windSign;
                    if (current.y / 10 > GameState4.mapHeight * GameState4.tileSize - (4 - current.depth) * 20) {
                        effect.recycle(current);
                    }
                }
                break;
            }
        }
    }

    /**
     * While the element is active, the particle is removed for good and count shrinks, with a
     * detach once none are left. Otherwise the particle is placed again at a random spot, with y
     * measured from the camera top less the header height.
     */
    private void recycle(final Particle particle) {
        if (super.active) {
            this.particles.removeElement(particle);
            this.count = this.particles.size();
            if (this.particles.size() == 0) {
                super.detach();
            }
            return;
        }
        particle.y = (CameraController2.getInstance().offsetY - ButtonScreen.headerHeight + GameUtils2.randomInt(main.Navigator.screenHeight << 1)) * 10;
        particle.x = (-main.Navigator.screenWidth / 2 + GameUtils2.randomInt(GameState4.mapWidth * GameState4.tileSize + main.Navigator.screenWidth)) * 10;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dbs");
        // Resets the wind just as the static initializer does: speed back to rest and a random
        // direction.
        ParticleEffect2.windSpeed = 5;
        ParticleEffect2.windSign = GameUtils2.randomPick(1, -1);
    }

    public static void staticSuperCleaningRoutine() {
        // Drops both shared sheets and zeroes the wind. With windSign 0 there is no wind drift
        // until it is set again.
        ParticleEffect2.cobayAnim = null;
        ParticleEffect2.tuyetAnim = null;
        ParticleEffect2.windSpeed = 0;
        ParticleEffect2.windTimer = 0;
        ParticleEffect2.windSign = 0;
    }

    static {
        CalraRel.classLoaded("dbs");
        ParticleEffect2.windSpeed = 5;
        ParticleEffect2.windSign = GameUtils2.randomPick(1, -1);
    }
}
