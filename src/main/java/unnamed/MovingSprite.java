/*
 * animates one board item that glides, rises or drops with a bounce and then idles while bobbing.
 * spawnAt or moveToSlot picks the motion by setting state, targets, timer and bounceSpeed, and
 * update advances it one step per call. render draws a background image at the base and the item
 * lifted by timer, then advances the bob. A sprite that finishes a moveToSlot glide, or rises
 * away, removes itself through Board2.removeSprite
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class MovingSprite extends AnimatedSprite {

    /**
     * height in pixels the item is drawn above its base, also the rise counter in state 3;
     * distinct from the inherited timer reached through super
     */
    private short timer;
    private byte bobPhase;
    private byte bobSpeed = 1;
    /**
     * 0 and 1 glide with a bounce, 2 idles, 3 rises then is removed, 4 drops; distinct from the
     * inherited state, which the constructors set to 5
     */
    private byte state;
    private byte swayDirection;
    public byte variant;
    public int spawnDelay;
    public int targetX;
    public int targetY;
    private byte bounceSpeed;
    public short typeId;

    static {
        CalraRel.classLoaded("bgz");
    }

    public MovingSprite() {
        super.state = 5;
    }

    public MovingSprite(byte variant, short typeId, int duration) {
        spawnDelay = duration;
        super.state = 5;
        this.variant = variant;
        this.typeId = typeId;
        swayDirection = 0;
        MapObject obj = NetworkUtil.lookupObject(this.typeId);
        super.timer = NetworkUtil.objectTypes[obj.typeIndex].duration;
        bobPhase = (byte) MathUtil.random(10);
    }

    public final void update() {
        switch (state) {
            case 0:
            case 1:
                // closes a quarter of the remaining gap per call, so x going from 0 toward 100
                // reads 25, 43, 57 and so on
                x += (short) (targetX - x >> 2);
                y += (short) (targetY - y >> 2);
                // from bounceSpeed 6 the lift runs 6, 11, 15, 18, 20, 21, 21, 20, 18, 15, 11, 6,
                // 0, after which bounceSpeed is -7 and the lift stops changing
                if (bounceSpeed >= -6) {
                    timer += bounceSpeed;
                    bounceSpeed--;
                }
                // snap once close enough on either axis and the bounce has settled
                if ((MathUtil.abs(x - targetX) < 4 || MathUtil.abs(y - targetY) < 4) && timer <= 1) {
                    x = targetX;
                    y = targetY;
                    timer = 0;
                    bounceSpeed = 0;
                    // only a moveToSlot glide removes the sprite on arrival; a spawn glide stays
                    // on the board idle
                    if (state == 1) {
                        Board2.removeSprite(this);
                    }
                    state = 2;
                    return;
                }
                break;
            case 3:
                // from 0 the lift passes 50 on the 17th call
                timer += 3;
                if (timer > 50) {
                    Board2.removeSprite(this);
                }
                break;
            case 4:
                // the lift falls by 0, 1, 2 and so on; from 100 the sum reaches 105 after 15
                // calls, leaving -5, and the next call clamps to 0 and idles
                if (timer > 0) {
                    timer -= bounceSpeed;
                    bounceSpeed++;
                } else {
                    timer = 0;
                    state = 2;
                }
                break;
            default:
                break;
        }
    }

    public final void render(Graphics g) {
        // anchor 33 is HCENTER plus BOTTOM, so x, y give the bottom centre
        g.drawImage(Board2.background, x, y + 1, 33);
        if (variant == 0) {
            MapObject obj = NetworkUtil.lookupObject(typeId);
            // bobPhase / 10 is 0 from -9 to 9 and reaches ±1 only at ±10, so the bob shifts the
            // item by one pixel at most
            obj.draw(g, x, y + bobPhase / 10 - timer, 33);
        } else {
            ShopItem item = NetworkUtil.lookupInfo(typeId);
            super.timer = (short) (item.size + 10);
            NetworkUtil.drawObject(g, typeId, x, y + bobPhase / 10 - timer, 33);
        }
        // the bob steps once per render and reverses at ±10
        bobPhase += bobSpeed;
        if (MathUtil.abs(bobPhase) >= 10) {
            bobSpeed = (byte) -bobSpeed;
        }
    }

    public final void moveToSlot(int slotId) {
        UiWidget slot;
        if ((slot = Board2.findSlot(slotId)) != null) {
            targetX = slot.x;
            targetY = slot.y;
            state = 1;
            timer = 0;
        } else {
            timer = 0;
            state = 3;
        }
        bounceSpeed = 6;
    }

    public final void spawnAt(int slotId, short startX, short startY) {
        UiWidget slot;
        // -2 places the sprite idle at the start point; a found slot glides from the slot to the
        // start point; otherwise it drops from 100 pixels above the start point
        if (slotId == -2) {
            x = startX;
            y = startY;
            state = 2;
        } else if ((slot = Board2.findSlot(slotId)) != null) {
            x = slot.x;
            y = slot.y;
            state = 0;
            bounceSpeed = 6;
            timer = 0;
        } else {
            state = 4;
            x = startX;
            y = startY;
            timer = 100;
            bounceSpeed = 0;
        }
        targetX = startX;
        targetY = startY;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgz");
    }

    public static void staticSuperCleaningRoutine() {
    }

}
