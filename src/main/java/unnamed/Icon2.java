package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A map marker that belongs to an avatar (ownerId is the avatar's id); it stands on the map while
 * registered with GameState4.
 */
public class Icon2 extends MapMarker {
    public int ownerId;
}
