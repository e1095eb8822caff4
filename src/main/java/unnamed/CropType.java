package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A crop of the catalog (ids below 50): how long it grows and withers, what a harvest gives and
 * what its seed costs. Catalog2 holds one per crop.
 */
public class CropType {
    public int id;
    public String name = "";
    public int iconId;
    // Hours to grow ripe; after witherHours more (-1 never) a ripe crop withers.
    public int growHours = 1;
    public int witherHours = -1;
    // A harvest goes to the stored goods under goodsId when yieldsGoods, else to the cart under
    // produceId.
    public boolean yieldsGoods;
    public short goodsId;
    public short produceId;
    // Catalog2.sprites index of the plot picture per stage 0..5.
    public int[] stageIcons = new int[6];
    // Seed price in coins and in the premium currency.
    public int[] prices = new int[2];

    /** Draws the crop's icon at (x, y) by anchor; frame 7 of a crop's pictures is its icon. */
    public void draw(Graphics g, int frame, int x, int y, int anchor) {
        Catalog2.drawImage(g, this.iconId, x, y, anchor);
    }
}
