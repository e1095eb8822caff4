package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A sprite definition of the world data (mode 8): a position, the sprite bytes and an optional
 * extra id (-1 = none). NetworkPacketHandler reads them and hands them to Catalog2.
 */
public class ItemEntryD {
    public short x;
    public short y;
    public byte[] data;
    public short extra;
}
