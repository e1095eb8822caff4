/*
 * Menu entry for an EntryRecord. paint draws the icon of the crop that Catalog2.findCrop returns
 * for the record's id, at the centre point of a Hud3 cell. onActivate refills the Hud3 info panel
 * with the record's label and a quantity line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemSlotEntry extends MenuItem3 {
    private final EntryRecord item;
    private final int index;

    static {
        CalraRel.classLoaded("sh");
    }

    ItemSlotEntry(String text, int position, EntryRecord item, int index) {
        super(text, 12, position);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        Catalog2.drawIcon(g, Catalog2.findCrop(this.item.id).iconId, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
    }

    public final void onActivate() {
        // Only the entry whose index equals Hud3.selectedIndex writes; clearing first keeps lines
        // from an earlier selection out of the panel.
        if (this.index == Hud3.selectedIndex) {
            Hud3.clearInfo();
            Hud3.addInfo(this.item.label);
            Hud3.addInfo((new StringBuffer(String.valueOf(Strings3.quantityLabel))).append(this.item.count).toString());
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
