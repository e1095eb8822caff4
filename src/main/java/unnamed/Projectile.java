/*
 * Animates a small sprite that hops between entities or drops onto a spot, with a ground shadow
 * and a slight sway. moveTo or setTarget choose a state from 0 to 4 and a target point. reset
 * advances the motion one step per call, and paint draws the sprite raised by bounce above its
 * shadow. States 1 and 3 remove the projectile from GameState4 when their motion ends, and state 2
 * is the resting state.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Projectile extends MovingActor {
    public short spriteId;
    private short bounce;
    public int targetX2;
    public int targetY2;
    public int index;
    private byte bounceSpeed;
    private byte swayDir;
    private byte swayPhase;
    private byte swayStep = 1;
    public byte renderMode;
    private byte state;

    static {
        CalraRel.classLoaded("deo");
    }

    public Projectile() {
        super.kind = 5;
    }

    public Projectile(byte renderMode, short spriteId, int index) {
        this.index = index;
        super.kind = 5;
        this.renderMode = renderMode;
        this.spriteId = spriteId;
        this.swayDir = 0;
        DrawableE drawable = Catalog2.find(this.spriteId);
        // type starts as the catalog frame height; in render mode 1, paint overwrites it with the
        // item height plus 10.
        super.type = drawable.frameHeight;
        this.swayPhase = (byte)GameUtils2.randomInt(10);
    }

    public final void reset() {
        switch(this.state) {
            case 0:
            case 1:
                // Each step closes a quarter of the remaining gap, so x going from 0 toward 100
                // moves to 25, 43, 57 and so on.
                super.x += (short)(this.targetX2 - super.x >> 2);
                super.y += (short)(this.targetY2 - super.y >> 2);
                // A bounceSpeed of 6 gives hop heights 6, 11, 15, 18, 20, 21, 21, 20, 18, 15, 11,
                // 6, 0; once the speed drops below -6 the height stops changing.
                if (this.bounceSpeed >= -6) {
                    this.bounce += this.bounceSpeed;
                    this.bounceSpeed = (byte)(this.bounceSpeed - 1);
                }

                // The sprite snaps to the target once either axis is within 4 of it and the hop
                // has come down to 1 or less.
                if (GameUtils2.absValue(super.x - this.targetX2) >= 4 && GameUtils2.absValue(super.y - this.targetY2) >= 4 || this.bounce > 1) {
                    break;
                }

                super.x = this.targetX2;
                super.y = this.targetY2;
                this.bounce = 0;
                this.bounceSpeed = 0;
                // State 1, set by setTarget, removes itself on arrival; state 0 stays at the
                // destination.
                if (this.state == 1) {
                    GameState4.remove(this);
                }

                // Falls through to the break of case 2.
                this.state = 2;
            case 2:
            default:
                break;
            case 3:
                // State 3 floats the sprite upward by 3 per step and removes it once the height
                // passes 50, which takes 17 steps from 0.
                this.bounce = (short)(this.bounce + 3);
                if (this.bounce > 50) {
                    GameState4.remove(this);
                    return;
                }
                break;
            case 4:
                if (this.bounce > 0) {
                    // Falls from height 100 with a speed that grows by 1 each step (100, 99, 97,
                    // 94, ...) until it reaches 0 and rests in state 2.
                    this.bounce = (short)(this.bounce - this.bounceSpeed);
                    this.bounceSpeed = (byte)(this.bounceSpeed + 1);
                } else {
                    this.bounce = 0;
                    this.state = 2;
                }
        }

    }

    public final void paint(Graphics g) {
        // Anchor 33 is Graphics.BOTTOM | HCENTER, so the shadow and the sprite both stand on the
        // point x, y.
        g.drawImage(GameState4.shadowImage, super.x, super.y + 1, 33);
        if (this.renderMode == 0) {
            Catalog2.find(this.spriteId).paint(g, super.x, super.y + this.swayPhase / 10 - this.bounce, 33);
        } else {
            super.type = (short)(Catalog2.getItem(this.spriteId).height + 10);
            Catalog2.drawImage(g, this.spriteId, super.x, super.y + this.swayPhase / 10 - this.bounce, 33);
        }

        // swayPhase swings between -10 and 10, so the integer division swayPhase / 10 shifts the
        // sprite by one pixel only at the extremes.
        this.swayPhase = (byte)(this.swayPhase + this.swayStep);
        if (GameUtils2.absValue(this.swayPhase) >= 10) {
            this.swayStep = (byte)(-this.swayStep);
        }

    }

    /**
     * Flies to the entity's current position and is removed there; if no entity is found, the
     * sprite rises and vanishes in place.
     */
    public final void setTarget(int entityId) {
        Entity2 target;
        if ((target = GameState4.findEntity(entityId)) != null) {
            this.targetX2 = target.x;
            this.targetY2 = target.y;
            this.state = 1;
            this.bounce = 0;
        } else {
            this.bounce = 0;
            this.state = 3;
        }

        this.bounceSpeed = 6;
    }

    /**
     * An entityId of -2 places the sprite at the destination, a found source makes it hop from
     * that entity to the destination, and otherwise it drops from height 100. Every branch stores
     * the destination as the target.
     */
    public final void moveTo(int entityId, short destX, short destY) {
        if (entityId == -2) {
            super.x = destX;
            super.y = destY;
            this.state = 2;
        } else {
            Entity2 source;
            if ((source = GameState4.findEntity(entityId)) != null) {
                super.x = source.x;
                super.y = source.y;
                this.state = 0;
                this.bounceSpeed = 6;
                this.bounce = 0;
            } else {
                this.state = 4;
                super.x = destX;
                super.y = destY;
                this.bounce = 100;
                this.bounceSpeed = 0;
            }
        }

        this.targetX2 = destX;
        this.targetY2 = destY;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("deo");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
