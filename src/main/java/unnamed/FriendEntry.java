package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One item an avatar wears: the id of its drawable in the catalog (Catalog2.findDrawable).
 */
public class FriendEntry {
    public short id;

    public FriendEntry(short id) {
        this.id = id;
    }
}
