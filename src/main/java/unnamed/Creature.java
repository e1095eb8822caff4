/*
 * Animates one battle creature as a small state machine. setTarget or chase picks a start
 * position, a destination and a state; update is called each tick and moves the creature, drives
 * its vertical lift (timer) and removes it through BattleManager when a state ends. render draws a
 * shadow at the ground position, then the sprite raised by timer. Both side and typeId choose how
 * the sprite is drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class Creature extends MapEntity {
    public short typeId;
    public int level;
    public byte side;
    /**
     * Destination that update eases posX and posY toward in states 0 and 1.
     */
    public int targetX;
    public int targetY;

    /**
     * Height above the shadow in pixels; render subtracts it from the sprite's y, so larger values
     * draw the creature higher.
     */
    private short timer;
    /**
     * Per-tick change applied to timer; it builds an arc in states 0 and 1 and a falling drop in
     * state 4.
     */
    private byte step;
    private byte phase;
    private byte direction;
    /**
     * 0 flies to the target and stays; 1 flies and is then removed; 2 is idle; 3 rises and is then
     * removed; 4 falls from height.
     */
    private byte state;
    private byte speed = 1;

    static {
        CalraRel.classLoaded("cpb");
    }

    public Creature() {
        this.kind = 5;
    }

    public Creature(byte s, short t, int lv) {
        this.level = lv;
        this.kind = 5;
        this.side = s;
        this.typeId = t;
        this.direction = 0;

        MonsterType md;
        md = ItemLookup.lookupMonster(this.typeId);
        this.spriteId = ItemLookup.monsterTypes[md.tableIndex].spriteId;
        // A random starting phase keeps creatures from bobbing in step with each other.
        this.phase = (byte) Downloader.randomInt(10);
    }

    public final void update() {
        switch (this.state) {
            case 0:
            case 1:
                // Closes a quarter of the remaining gap each tick, so a 40-pixel gap moves 10,
                // then 7, then 5.
                this.posX += (short) (this.targetX - this.posX >> 2);
                this.posY += (short) (this.targetY - this.posY >> 2);
                // With step starting at 6, timer gains 6, 5, …, -6 over 13 ticks; these sum to 0,
                // so the hop lands back on the ground.
                if (this.step >= -6) {
                    this.timer += this.step;
                    this.step--;
                }
                // Arrival needs either axis within 4 pixels and timer back down to 1 or less. The
                // position is then snapped exactly, and the step ends in idle state 2.
                if ((Downloader.abs(this.posX - this.targetX) < 4
                        || Downloader.abs(this.posY - this.targetY) < 4)
                        && this.timer <= 1) {
                    this.posX = this.targetX;
                    this.posY = this.targetY;
                    this.timer = 0;
                    this.step = 0;
                    if (this.state == 1) {
                        BattleManager.remove(this);
                    }
                    this.state = 2;
                }
                break;

            case 3:
                // Rising at 3 per tick, timer passes 50 after 17 ticks, and the creature is
                // removed.
                this.timer += 3;
                if (this.timer > 50) {
                    BattleManager.remove(this);
                }
                break;

            case 4:
                // Starting from timer 100 and step 0, the drop grows by one each tick: 0, 1, 2, ….
                // After 15 ticks the total is 105, timer goes negative, and the next tick grounds
                // it.
                if (this.timer > 0) {
                    this.timer -= this.step;
                    this.step++;
                } else {
                    this.timer = 0;
                    this.state = 2;
                }
                break;

            case 2: break;
        }
    }

    public final void render(Graphics g) {
        g.drawImage(BattleManager.shadowImage, this.posX, 1 + this.posY, 0x21);
        if (this.side == 0) {
            // The y offset adds phase/10 for a slight bob and subtracts timer for height.
            ItemLookup.lookupMonster(this.typeId).draw(g, this.posX, this.posY + this.phase / 10 - this.timer, 0x21);
        } else {
            ItemEntry2 item;
            item = ItemLookup.lookupItem(this.typeId);
            this.spriteId = (short) (item.offsetY + 10);
            ItemLookup.drawMonster(g, this.typeId, this.posX, this.posY + this.phase / 10 - this.timer, 0x21);
        }
        this.phase = (byte) (this.phase + this.speed);
        if (Downloader.abs(this.phase) >= 10) {
            this.direction = (byte) (-this.direction);
        }
    }

    /**
     * A found entity becomes the target and the creature flies there, then is removed. If none is
     * found, it rises in place and is removed. Both cases start the arc with step 6.
     */
    public final void chase(int x) {
        Entity2 target;
        target = BattleManager.findEntity(x);
        if (target != null) {
            this.targetX = target.posX;
            this.targetY = target.posY;
            this.state = 1;
            this.timer = 0;
        } else {
            this.timer = 0;
            this.state = 3;
        }
        this.step = 6;
    }

    public final void setTarget(int x, short tx, short ty) {
        // -2 means no source entity: the creature appears at the destination and is idle at once.
        if (x == -2) {
            this.posX = tx;
            this.posY = ty;
            this.state = 2;
        } else {
            Entity2 source;
            source = BattleManager.findEntity(x);
            if (source != null) {
                this.posX = source.posX;
                this.posY = source.posY;
                this.state = 0;
                this.step = 6;
                this.timer = 0;
            } else {
                // The source was not found, so the creature starts at the destination 100 pixels
                // up and drops.
                this.state = 4;
                this.posX = tx;
                this.posY = ty;
                this.timer = 100;
                this.step = 0;
            }
        }
        this.targetX = tx;
        this.targetY = ty;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cpb");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
