/*
 * Menu entry for an item offered for sale. paint draws the SpriteFrame7 at the centre point of a
 * Hud3 cell. onActivate, when this entry is selected in sell mode, refills the Hud3 info panel
 * with the item label, the slot's quantity, an optional total and the GameEngine summary.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SellItemEntry extends MenuItem3 {
    private final SpriteFrame7 item;
    private final int index;
    private final EntryRecord slot;

    static {
        CalraRel.classLoaded("sl");
    }

    SellItemEntry(String text, int position, SpriteFrame7 item, int index, EntryRecord slot) {
        super(text, 11, position);
        this.item = item;
        this.index = index;
        this.slot = slot;
    }

    public final void paint(Graphics g, int x, int y) {
        this.item.paint(g, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2);
    }

    public final void onActivate() {
        // Sell entries are numbered after the cart items, so the selection is shifted back by the
        // cart size. With 3 cart items and selectedIndex 5, the entry with index 2 responds.
        if (Hud3.sellMode && this.index == Hud3.selectedIndex - LandMapScreen.cartItems.size()) {
            Hud3.clearInfo();
            Hud3.addInfo(this.item.label);
            Hud3.addInfo((new StringBuffer(String.valueOf(Strings3.quantityLabel))).append(this.slot.count).toString());
            // A positive item.height is the per-unit amount multiplied by the count; otherwise
            // item.width is used, and when neither is positive no total line is added. Example:
            // count 4 and height 250 give formatMoney(1000).
            if (this.item.height > 0) {
                Hud3.addInfo((new StringBuffer(String.valueOf(Strings3.totalLabel))).append(main.Navigator.formatMoney(this.slot.count * this.item.height)).append(Strings3.currencySuffix).toString());
            } else if (this.item.width > 0) {
                Hud3.addInfo((new StringBuffer(String.valueOf(Strings3.totalLabel))).append(main.Navigator.formatMoney(this.slot.count * this.item.width)).append(Strings3.currencySuffix).toString());
            }

            Hud3.addInfo(GameEngine.getSummary());
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
