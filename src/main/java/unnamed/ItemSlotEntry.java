package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemSlotEntry extends MenuItem {
    private final ItemRecord item;
    private final int index;

    static {
        CalraRel.classLoaded("sh");
    }

    ItemSlotEntry(String text, int position, ItemRecord item, int index) {
        super(text, 12, position);
        this.item = item;
        this.index = index;
    }

    /**
     * Anchor 3 centres the icon on the cell midpoint, half a cell in from x and y.
     */
    public final void paint(Graphics g, int x, int y) {
        Catalog3.getItemIcon(this.item.id).render(g, 7, x + Session.cellSize / 2, y + Session.cellSize / 2, 3);
    }

    /**
     * Fills the info panel only for the selected entry: the label, then the quantity.
     */
    public final void onActivate() {
        if (this.index == Session.selectedIndex) {
            Session.clearInfo();
            Session.addInfo(this.item.label);
            Session.addInfo((new StringBuffer(String.valueOf(Texts.quantityLabel))).append(this.item.count).toString());
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
