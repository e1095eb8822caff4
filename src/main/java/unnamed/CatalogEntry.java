package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A land option of the catalog (Catalog2.landOptions, also read as entries, sections and slots):
 * its key, name and level, where it lies, a line of detail, the frame it is linked to (when
 * linked), its status, its icon, its price and the stock left.
 */
public class CatalogEntry {
    public int key;
    public String name = "";
    public int level;
    public int[] position = new int[2];
    public String detail = "";
    public boolean linked;
    public short linkId;
    public int status;
    public int iconId = -1;
    public int price;
    public int[] stock = new int[1];

    /** Draws the entry's icon at (x, y) by anchor; frame is the icon size the list asks for. */
    public void draw(Graphics g, int frame, int x, int y, int anchor) {
        Catalog2.drawImage(g, this.iconId, x, y, anchor);
    }
}
