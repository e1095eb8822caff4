package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A planting that moves with the others of its type: every planting of one typeId shares the
 * groupX of the first one met (LandMapScreen.sortPlantings), so the group keeps together.
 */
public class Sprite3 extends Monster2 {
    public int groupX;
    // The spot it was given; it wanders around it.
    public int startX;
    public int startY;

    public Sprite3(int id, byte typeId) {
        super(id, typeId);
    }

    public void init() {
        this.spawn();
        this.timer = GameUtils2.randomInt(40);
        this.frame = 0;
    }

    /** Takes its first spot once the land map is built. */
    public void spawn() {
        super.init();
        this.startX = this.x;
        this.startY = this.y;
    }

    /** Moves its target next to its group's leader, once the leader has its spot. */
    public void advance() {
        Monster2 leader = LandMapScreen.findPlantingById(this.groupX);
        if (leader != null && leader != this && leader.target != null) {
            this.adjustLayout(leader.target);
        }
    }

    /** Aims at a spot by origin. */
    public void adjustLayout(Position origin) {
        this.target = new Position(origin.x, origin.y);
    }

    /** A spot near the one it was given (any spot of the pen before it has one). */
    protected void place() {
        if (this.startX == 0 && this.startY == 0) {
            super.place();
            return;
        }
        this.x = this.startX - 12 + GameUtils2.randomInt(7) * 4;
        this.y = this.startY - 12 + GameUtils2.randomInt(7) * 4;
    }
}
