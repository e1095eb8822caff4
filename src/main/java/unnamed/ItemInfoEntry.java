/*
 * Menu entry of kind 8 for a Building2. It draws the building's icon centred in a Session cell.
 * When activated while it is the selected entry and details are showing, it fills the Session
 * detail lines with the name and level, the price, the description and a status line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemInfoEntry extends MenuItem {
    private final Building2 info;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("bcw");
    }

    ItemInfoEntry(String label, int row, Building2 info, int slotIndex) {
        super(label, 8, row);
        this.info = info;
        this.slotIndex = slotIndex;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Adding half of cellSize and using anchor 3 centres the icon in the cell; with cellSize
        // 40 the icon centre is at x+20, y+20.
        NetworkUtil.drawIcon(graphics, this.info.icon,
            x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
    }

    public final void onActivate() {
        // slotIndex counts from after the Catalog3 items, so the catalog length is subtracted;
        // with 12 catalog items, selectedIndex 14 matches slotIndex 2.
        if (this.slotIndex == Session.selectedIndex - Catalog3.items.length
            && Session.detailsVisible) {
            // Clearing first removes the lines written by a previously selected entry.
            Session.clearDetails();
            Session.addDetail(
                this.info.name + "(" + this.info.level
                    + MessageIds.textUnitSuffix + ")");
            Session.addDetail(
                MessageIds.textPricePrefix + main.canvas.formatPrice(
                    this.info.costs[0],
                    this.info.costs[1], false));
            Session.addDetail(this.info.description);
            Session.addDetail(AlertManager.statusText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bcw");
    }

    public static void staticSuperCleaningRoutine() {}
}
