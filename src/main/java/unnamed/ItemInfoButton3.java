/*
 * Menu entry for an item: it paints the item's catalog icon inside a Hud2 icon cell and, when
 * selected, fills the Hud2 info panel with the item's name and level, price, description and a
 * controller text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemInfoButton3 extends MenuItem2 {
    private final Item2 item;
    private final int index;

    static {
        CalraRel.classLoaded("btx");
    }

    ItemInfoButton3(final String s, final int n, final Item2 item, final int index) {
        super(s, 8, n);
        this.item = item;
        this.index = index;
    }

    public final void paintIcon(final Graphics graphics, final int n, final int n2) {
        // Adding half of Hud2.iconSize to both coordinates moves the point from the cell's
        // top-left corner to its centre before drawIcon is called.
        Catalog.drawIcon(graphics, this.item.iconId, n + Hud2.iconSize / 2, n2 + Hud2.iconSize / 2, 3);
    }

    public final void onSelect() {
        // HUD rows are counted after the Assets entries, so the HUD selection is reduced by
        // Assets.entries.length; e.g. with 4 entries and selectedIndex 6, only index 2 refreshes,
        // and nothing happens while the info panel is hidden.
        if (this.index == Hud2.selectedIndex - Assets.entries.length && Hud2.infoVisible) {
            Hud2.clearInfo();
            Hud2.addInfoLine(this.item.name + "(" + this.item.level + Strings2.levelSuffix + ")");
            Hud2.addInfoLine(Strings2.pricePrefix + main.ui.formatPrice(this.item.price[0], this.item.price[1], false));
            Hud2.addInfoLine(this.item.description);
            Hud2.addInfoLine(Controller.getInfoText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("btx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
