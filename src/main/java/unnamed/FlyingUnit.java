package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A planting of category 2, kept in the yard that starts at origin (the first worker slot of
 * the category). selectedIndex and flyingTileId are -1 while none of them is picked.
 */
public class FlyingUnit extends Monster2 {
    public static int selectedIndex = -1;
    public static int flyingTileId = -1;
    // Rows of the land before the rows bought extra; LandMapScreen adds those to it.
    public static int baseHeight = 5;
    public static Position origin = new Position();
    public static int instanceCount;

    public FlyingUnit(int id, byte typeId) {
        super(id, typeId);
        instanceCount++;
    }

    /** The yard: four tiles wide and two rows deep, below origin. */
    protected void place() {
        this.x = origin.x + GameUtils2.randomInt(4) * 24 + GameUtils2.randomInt(6) * 4;
        this.y = origin.y + 36 + GameUtils2.randomInt(2) * 24;
    }
}
