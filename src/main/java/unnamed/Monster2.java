package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A planting of the land: an animal, a pond creature or a building placed from the build menu.
 * Its id is the actor id (lineCount); typeId picks its BuildingType. The land packet fills the
 * care state; the land screen sorts plantings into growth stages and walks the care tour over
 * them. Every frame it rests or wanders to a new spot of its pen.
 */
public class Monster2 extends MovingActor {
    public int typeId;
    // Growth stage 0..2, an index into the type's stageSprites.
    public int stage;
    // Seconds since it was placed, -1 before it starts growing.
    public int age;
    public int health = 100;
    public boolean sick;
    // The two care needs shown above it; the server clears them once cared for.
    public boolean[] needs = new boolean[2];
    // Products waiting to be collected.
    public int pending;
    // Animation frame; frames are stacked frameHeight pixels apart in the stage sprite.
    public int frame;
    public int frameHeight;
    // Set while a tool use on it is under way; elapsed is the tick it started.
    public boolean highlighted;
    public long elapsed;
    // Where it walks to, and the frames it rests before picking the next spot. direction 1
    // faces left.
    public Position target;
    public int timer;
    // Pond creatures: picked to swim to the feeder (selected), and on their way there (active).
    public boolean selected;
    public boolean active;

    public Monster2() {
        this.moveStep = 1;
    }

    public Monster2(int id, byte typeId) {
        this.lineCount = id;
        this.typeId = typeId;
        this.moveStep = 1;
    }

    /** Puts it on a free spot of its pen; called once the land map is built. */
    public void init() {
        this.place();
        this.initImage();
        this.timer = GameUtils2.randomInt(40);
        this.frame = 0;
    }

    /** Where it goes first: it starts resting on its own spot. */
    public void initImage() {
        this.target = new Position(this.x, this.y);
    }

    /** The next spot once it reached its target: another spot of its pen. */
    public void selectImage() {
        int x = this.x;
        int y = this.y;
        this.place();
        this.target = new Position(this.x, this.y);
        this.x = x;
        this.y = y;
    }

    /** The state it updates each frame before it moves (the pond creatures' feeder). */
    public void updateFlags() {
    }

    /** The pen of a planting: the three rows below the land's entry point. */
    protected void place() {
        Position entry = LandMapScreen.entryPos != null ? LandMapScreen.entryPos : new Position(GameState4.tileSize, GameState4.tileSize);
        this.x = entry.x + 12 + GameUtils2.randomInt(Math.max(1, LandMapScreen.mapWidth - 2)) * 24;
        this.y = entry.y + 12 + GameUtils2.randomInt(3) * 24;
    }

    public void reset() {
        super.reset();
        this.update();
    }

    /** Rests, or takes one step toward target; a reached target is replaced after a rest. */
    public void update() {
        this.updateFlags();
        if (this.highlighted || this.target == null) {
            return;
        }
        if (this.timer > 0) {
            this.timer--;
            return;
        }
        int dx = this.target.x - this.x;
        int dy = this.target.y - this.y;
        if (dx == 0 && dy == 0) {
            this.selectImage();
            this.timer = 30 + GameUtils2.randomInt(60);
            return;
        }
        this.x += dx > 0 ? Math.min(dx, this.moveStep) : Math.max(dx, -this.moveStep);
        this.y += dy > 0 ? Math.min(dy, this.moveStep) : Math.max(dy, -this.moveStep);
        this.direction = (byte) (dx < 0 ? 1 : 0);
        if (main.Navigator.frameCount % 5 == 0) {
            this.frame = 1 - this.frame;
        }
    }

    /** Frames stacked in a stage sprite: two walking frames. */
    protected int frames() {
        return 2;
    }

    /** Draws the stage sprite standing on x, y, mirrored when it faces left, then its bubble. */
    public void paint(Graphics g) {
        BuildingType type = Catalog2.getBuildingType(this.typeId);
        FrameImage sprite = type == null || this.stage >= type.stageSprites.length ? null : Catalog2.getItem(type.stageSprites[this.stage]);
        if (sprite != null && sprite.image != null) {
            if (this.frameHeight != Math.max(1, sprite.image.getHeight() / this.frames())) {
                this.frameHeight = Math.max(1, sprite.image.getHeight() / this.frames());
            }
            int frame = (this.frame + 1) * this.frameHeight <= sprite.image.getHeight() ? this.frame : 0;
            g.drawRegion(sprite.image, 0, frame * this.frameHeight, sprite.image.getWidth(), this.frameHeight,
                    this.direction == 1 ? 2 : 0,
                    this.x * Entity2.scale, this.y * Entity2.scale, Graphics.HCENTER | Graphics.BOTTOM);
        }
        if (this.highlighted && LandMapScreen.focusImage != null) {
            g.drawImage(LandMapScreen.focusImage, this.x * Entity2.scale, (this.y - this.frameHeight / Math.max(1, Entity2.scale)) * Entity2.scale, Graphics.HCENTER | Graphics.BOTTOM);
        }
        super.paint(g);
    }
}
