package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A kind of planting of the catalog (ids 50..99): animals (category 1), yard units (2), pond
 * creatures (3) and buildings (4). It names the product it gives, how long it grows, its
 * pictures and what it costs to buy. Catalog2 holds one per type.
 */
public class BuildingType {
    public int id;
    public String name = "";
    public String description = "";
    public byte category;
    // Shop icon, and the icon of its worker slot while a product waits there.
    public int iconId = -1;
    public int workingIconId = -1;
    // Catalog image of its worker-slot sign, -1 for types with no slot.
    public int spriteId = -1;
    // Catalog image per growth stage 0..2.
    public int[] stageSprites = new int[3];
    public int productId;
    // Hours it takes to grow up.
    public int matureHours;
    // Level needed to buy it.
    public int level;
    // Price in coins and in the premium currency.
    public int[] prices = new int[2];
}
