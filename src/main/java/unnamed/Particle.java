package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A particle: the weather effects move it by depth, wind and period (positions in tenths of a
 * pixel), and a flying pickup moves it by velocityX and velocityY until it lands on groundY,
 * drawn by its drawable.
 */
public class Particle {
    public int x;
    public int y;
    public int width;
    public int depth;
    public int period;
    public int dx;
    public int vy;
    public int frame;
    public byte phase;
    public int age;

    public int velocityX;
    public int velocityY;
    public int groundY;
    public short itemId;
    public int frameCount;
    public int frameDelay;
    public DisplayElement drawable;

    public Particle(int x, int y) {
        this.x = x;
        this.y = y;
        this.width = 3;
        this.depth = 3;
    }

    // A cell of the gem board (GemBoard, MatchFinder3): gemType is the gem (-1 cleared, -2 waiting
    // for the server's refill); it falls to its resting y, kept in frame, by velocity; a swap
    // slides it to targetX/targetY while direction is 1; marked cells formed a line.
    // GemBoard's effects use the same fields: life counts a flash or a popup, falling marks a
    // shard, a homing particle turns by spin towards targetX/targetY with step strength; kind is
    // the effect type.
    public short gemType;
    public int velocity;
    public boolean falling;
    public byte direction;
    public short targetX;
    public short targetY;
    public short kind;
    public int life;
    public byte strength;
    public short spin;
    public boolean marked;

    public Particle() {
    }

    public Particle(int x, int y, byte gemType) {
        this.x = x;
        this.y = y;
        this.gemType = gemType;
    }
}
