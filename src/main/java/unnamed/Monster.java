/*
 * Drives one arena monster: random placement on the arena grid, collision-checked steps, an
 * occasional idle hop, and a pulsing ring at its feet. update refreshes ring and hop state before
 * the superclass update, and paint draws the ring after the superclass sprite.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Monster extends Creature2 {
    private Point shape;
    private byte cooldown = 0;
    public static int initialLives;
    static {
        CalraRel.classLoaded("by");
        initialLives = 5;
    }

    public Monster(int id, byte type) {
        super(id, type);
        variant = 0;
        super.layer = 1;
        ((Scaling) this).kind = 7;
        // x of -10 marks the ring as unplaced; a random z start makes rings pulse out of step.
        this.shape = new Point(-10, 0, Prefs.random(8));
    }

    public final void update() {
        // shape holds the ring's position in x/y and its growing size in z
        if(this.shape.z == 6 || this.shape.x == -10) {
            // The ring is re-anchored on first use and whenever z is 6: 3 right only for level 2
            // facing 0, otherwise 3 left.
            this.shape.x = this.posX + (this.level == 2 && this.facing == 0?3:-3);
            this.shape.y = this.posY + 2;
        }

        ++this.shape.z;
        // The cycle depends on level: at level 1, z runs 0..34 and resets on reaching 35, and the
        // ring shows only for z 0..15. z is held at 0 during a hop.
        if(this.shape.z > 17 * (3 - this.level) || this.cooldown > 0) {
            this.shape.z = 0;
        }

        this.frame = AnimationSet.get(this.animationId).frames[this.moveState][this.direction];
        if(Prefs.random(100) == 2 && this.cooldown <= 0 && this.moveState == 0) {
            this.cooldown = (byte)8;
        }

        if(this.cooldown > 0) {
            // Over an 8-tick hop, frame goes 2,2,2,3,3,3,4,4 and yOffset goes
            // -6,-7,-8,-9,-8,-7,-6,-5; the next tick resets yOffset to 0.
            this.frame = (byte)(4 - this.cooldown / 3);
            --this.cooldown;
            this.yOffset = this.cooldown;
            if(this.yOffset >= 4) {
                this.yOffset = (byte)(4 - this.cooldown % 4);
            }

            this.yOffset += 5;
            this.yOffset = (byte)(-this.yOffset);
        } else {
            this.yOffset = 0;
        }

        super.update();
    }

    public final void paint(Graphics graphics) {
        super.paint(graphics);
        if(this.shape.z < 16) {
            graphics.setColor(Palette.colors[CollisionMap.colorIndex]);
            // A rounded rectangle z wide and z/2 tall, centred on the ring point and scaled by
            // Scaling.scale.
            graphics.drawRoundRect((this.shape.x - this.shape.z / 2) * Scaling.scale, (this.shape.y - this.shape.z / 4) * Scaling.scale, this.shape.z * Scaling.scale, this.shape.z / 2 * Scaling.scale, this.shape.z * Scaling.scale, this.shape.z * Scaling.scale);
        }

    }

    public final void resetPosition() {
        this.target = new Point();
        Point target = this.target;
        target.x = Arena.origin.x + Prefs.random(Arena.columns - 1) * 24;
        this.baseX = target.x;
        this.posX = target.x;
        target = this.target;
        target.y = Arena.origin.y + 12 + Prefs.random(2) * 24;
        this.baseY = target.y;
        this.posY = target.y;
        new StringBuffer("777777777777777777777: ").append(this.posX).append("   ").append(this.posY).toString();
    }

    public final void randomizePosition() {
        // Only sets the destination; the current position is unchanged.
        this.target = new Point(Arena.origin.x + 30 + Prefs.random(Arena.columns - 2) * 24, Arena.origin.y + 12 + Prefs.random(2) * 24);
    }

    public final void placeNear(Point point) {
        this.target = new Point(point.x - 10 + Prefs.random(20), point.y - 10 + Prefs.random(20));
    }

    /**
     * Returns true and zeroes velocity when it does not move: a state other than 0 or 1, or a
     * blocked step checked at base position plus delta. Returns false after setting velocity
     * toward dx/dy; an axis with a delta of 0 keeps its old velocity.
     */
    public final boolean tryMove(int dx, int dy) {
        if(this.moveState == -1) {
            this.velX = 0;
            this.velY = 0;
            return true;
        } else if(this.moveState != 0 && this.moveState != 1) {
            this.velX = 0;
            this.velY = 0;
            return true;
        } else {
            this.moveState = 1;
            if(!CollisionMap.isBlocked(this.baseX + dx, this.baseY + dy)) {
                if(dx != 0) {
                    if(dx > 0) {
                        this.velX = this.speed;
                    } else {
                        this.velX = -this.speed;
                    }
                }

                if(dy != 0) {
                    if(dy > 0) {
                        this.velY = this.speed;
                    } else {
                        this.velY = -this.speed;
                    }
                }

                return false;
            } else {
                this.velX = 0;
                this.velY = 0;
                return true;
            }
        }
    }

    public final Cell3 findTarget() {
        Cell3 cell;
        // Makes one random pick from this layer's cells and returns it only if it is unblocked and
        // unoccupied; otherwise it returns null.
        if(!CollisionMap.isBlocked((cell = (Cell3)Arena.cells[super.layer].elementAt(Prefs.random(Arena.cells[super.layer].size()))).posX, cell.posY) && cell.occupant == 0) {
            return cell;
        } else {
            return null;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("by");
        initialLives = 5;
    }

    public static void staticSuperCleaningRoutine() {
        initialLives = 0;
    }
}
