/*
 * Menu entry for one ShopItem that paints the item's icon and, when it is the selected entry,
 * fills the UiState detail lines.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoMenuItem extends MenuItem3 {
    private final ShopItem shopItem;
    private final int slot;

    static {
        CalraRel.classLoaded("cky");
    }

    InfoMenuItem(String label, int code, ShopItem shopItem, int slot) {
        super(label, 8, code);
        this.shopItem = shopItem;
        this.slot = slot;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Adding half of UiState.cellSize to each axis moves the point to the middle of the cell
        // before the centered anchor 3 is applied.
        ItemLookup.drawIcon(graphics, this.shopItem.iconId, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
    }

    public final void onActivate() {
        // The selection index counts the Schedule slots first, so with 3 schedule slots,
        // selectedIndex 5 matches slot 2; nothing happens while detailsEnabled is false.
        if (this.slot == UiState.selectedIndex - Schedule.slots.length && UiState.detailsEnabled) {
            // The old lines are cleared first, so four lines are always written: name with amount,
            // price, description and controller status.
            UiState.clearDetails();
            // For an amount of 3, this line reads name(3, then the unit suffix, then ")".
            UiState.addDetail(this.shopItem.name + "(" + this.shopItem.amount + Constants.unitSuffix + ")");
            UiState.addDetail(
               Constants.priceLabel
                  + main.ui.formatPrice(this.shopItem.price[0], this.shopItem.price[1], false)
            );
            UiState.addDetail(this.shopItem.description);
            UiState.addDetail(Controller2.statusText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cky");
    }

    public static void staticSuperCleaningRoutine() {}
}
