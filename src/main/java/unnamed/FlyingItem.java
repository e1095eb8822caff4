/*
 * Animates one card or item picture that travels with a hop and a shadow. moveTo places it and
 * picks how it arrives: set down at once, flown in from a source sprite, or dropped from above.
 * seekTarget sends it on to a target sprite or makes it rise away. Once one of them has set the
 * mode, update advances it each tick and paint draws the result.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class FlyingItem extends Entity {
    public short spriteId;
    private short bounce;
    public int targetX;
    public int targetY;
    public int slot;
    private byte velocity;
    private byte direction;
    private byte phase;
    private byte step = 1;
    public byte kind;
    private byte mode;
    static {
        CalraRel.classLoaded("bya");
    }

    public FlyingItem() {
        this.state = 5;
    }

    public FlyingItem(byte kind, short spriteId, int slot) {
        this.slot = slot;
        this.state = 5;
        this.kind = kind;
        this.spriteId = spriteId;
        this.direction = 0;
        Card2 card = Catalog.getCard(this.spriteId);
        this.timer = Catalog.groups[card.groupIndex].height;
        this.phase = (byte)MathUtil2.random(10);
    }

    public final void update() {
        // modes: 0/1 fly to the target, 2 resting, 3 rising away, 4 dropping in
        switch(this.mode) {
            case 0:
            case 1:
                // Each tick covers a quarter of the remaining distance by arithmetic shift, so 40
                // px away moves 10, then 7, then 5, easing out.
                this.posX += (short)(this.targetX - this.posX >> 2);
                this.posY += (short)(this.targetY - this.posY >> 2);
                // Starting from velocity 6, the hop rises 6, 5, 4 and so on, peaks at 21 and is
                // back at 0 after 13 ticks, when velocity reaches -7 and stops changing.
                if(this.velocity >= -6) {
                    this.bounce += this.velocity;
                    --this.velocity;
                }

                // Keeps flying while both axes are still 4 or more away, or the hop is above 1;
                // otherwise it snaps exactly onto the target and rests.
                if(MathUtil2.abs(this.posX - this.targetX) >= 4 && MathUtil2.abs(this.posY - this.targetY) >= 4 || this.bounce > 1) {
                    break;
                }

                this.posX = this.targetX;
                this.posY = this.targetY;
                this.bounce = 0;
                this.velocity = 0;
                if(this.mode == 1) {
                    GameState2.removeItem(this);
                }

                this.mode = 2;
                return;
            case 3:
                // Rising climbs 3 per tick, so removal comes on the 17th tick, when bounce reaches
                // 51.
                this.bounce += 3;
                if(this.bounce > 50) {
                    GameState2.removeItem(this);
                    return;
                }
                break;
            case 4:
                // Falling from 100 with velocity 0, 1, 2 and so on passes 0 after 15 ticks (0+…+14
                // = 105); the next tick clamps to 0 and rests.
                if(this.bounce > 0) {
                    this.bounce -= this.velocity;
                    ++this.velocity;
                    return;
                }

                this.bounce = 0;
                this.mode = 2;
                break;
            default:
                break;
        }
    }

    public final void paint(Graphics graphics) {
        // Anchor 33 is HCENTER|BOTTOM, so the shadow stays on the ground while bounce lifts the
        // picture above it.
        graphics.drawImage(GameState2.shadowImage, this.posX, this.posY + 1, 33);
        if(this.kind == 0) {
            Catalog.getCard(this.spriteId).draw(graphics, this.posX, this.posY + this.phase / 10 - this.bounce, 33);
        } else {
            this.timer = (short)(Catalog.getFrame(this.spriteId).height + 10);
            Catalog.drawItem(graphics, this.spriteId, this.posX, this.posY + this.phase / 10 - this.bounce, 33);
        }

        this.phase += this.step;
        if(MathUtil2.abs(this.phase) >= 10) {
            this.step = (byte)(-this.step);
        }

    }

    public final void seekTarget(int targetIndex) {
        Sprite2 target;
        if((target = GameState2.findSprite(targetIndex)) != null) {
            this.targetX = target.posX;
            this.targetY = target.posY;
            this.mode = 1;
            this.bounce = 0;
        } else {
            this.bounce = 0;
            this.mode = 3;
        }

        this.velocity = 6;
    }

    public final void moveTo(int sourceIndex, short x, short y) {
        Sprite2 source;
        if(sourceIndex == -2) {
            this.posX = x;
            this.posY = y;
            this.mode = 2;
        } else if((source = GameState2.findSprite(sourceIndex)) != null) {
            this.posX = source.posX;
            this.posY = source.posY;
            this.mode = 0;
            this.velocity = 6;
            this.bounce = 0;
        } else {
            this.mode = 4;
            this.posX = x;
            this.posY = y;
            this.bounce = 100;
            this.velocity = 0;
        }

        this.targetX = x;
        this.targetY = y;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bya");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
