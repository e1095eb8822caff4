/*
 * Shop entry of kind 9 in a MenuItem5 list. It draws a Crop2 preview centred in a UiConstants
 * cell. When it is the selected category, it fills the detail lines with the preview's name and a
 * price line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ShopItemEntry extends MenuItem5 {
    private final Crop2 preview;
    private final int categoryId;

    static {
        CalraRel.classLoaded("bd");
    }

    ShopItemEntry(String label, int row, Crop2 preview, int categoryId) {
        super(label, 9, row);
        this.preview = preview;
        this.categoryId = categoryId;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Adding half the cell size places the preview at the cell centre.
        this.preview.draw(graphics, x + UiConstants.cellSize / 2, y + UiConstants.cellSize / 2);
    }

    public final void showDetails() {
        // categoryId is compared to selectedIndex directly, with no offset subtracted as in
        // ItemInfoEntry.
        if (this.categoryId == UiConstants.selectedIndex) {
            UiConstants.clearDetails();
            UiConstants.addDetail(this.preview.name);
            // Coin and cash costs are formatted by main.altCanvas, not main.canvas.
            UiConstants.addDetail(Labels.textPricePrefix + main.altCanvas.formatPrice(this.preview.coinCost, this.preview.cashCost, false));
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bd");
    }

    public static void staticSuperCleaningRoutine() {}
}
