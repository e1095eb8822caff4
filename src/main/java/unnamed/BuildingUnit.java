package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A planting of category 4: a building that stands where it was placed and does not wander.
 */
public class BuildingUnit extends Monster2 {
    // Columns of the land before the columns bought extra; LandMapScreen adds those to it.
    public static int baseWidth = 8;

    public BuildingUnit(int id, byte typeId) {
        super(id, typeId);
    }

    /** Stands still: the target stays its own spot. */
    public void init() {
        this.place();
        this.target = null;
        this.frame = 0;
    }

    /** A building has a single frame. */
    protected int frames() {
        return 1;
    }
}
