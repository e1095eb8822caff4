package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A recipe of the garden shop: the items it takes (itemIds, amounts[i] of each) and the item it
 * gives (itemId) when the garden level it belongs to completes.
 */
public class ItemDefE {
    public int id;
    public String name = "";
    public int iconId;
    public int itemId;
    public int[] itemIds = new int[0];
    public int[] amounts = new int[0];
    // The same two tables as the garden shop's entries (ArmyItem) name them.
    public int[] componentIds = itemIds;
    public int[] componentCounts = amounts;
    // The minutes the recipe takes to complete.
    public int points;
}
