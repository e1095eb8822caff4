/*
 * Menu entry for a product held in the inventory. It draws the product sprite, and when selected
 * in list mode it shows the name, the count, an optional total price and an engine summary line.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemDetailButton extends MenuItem4 {
    
    private final SpriteFrame9 product;
    private final int slotIndex;
    private final InventoryItem item;

    static {
        CalraRel.classLoaded("cqk");
    }

    ItemDetailButton(String label, int param, SpriteFrame9 product, int slotIndex, InventoryItem item) {
        super(label, 11, param);
        this.product = product;
        this.slotIndex = slotIndex;
        this.item = item;
    }

    public final void drawLabel(Graphics g, int x, int y) {
        product.draw(g, x + Hud3.iconSize / 2, y + Hud3.iconSize / 2);
    }

    public final void execute2() {
        // These slots come after the cart entries, so selectedSlot is shifted back by the cart
        // size. For example, 3 cart items with selectedSlot 5 match slotIndex 2.
        if(Hud3.listMode && slotIndex == Hud3.selectedSlot - LandMapScreen.cartItems.size()) {
            Hud3.clearLines();
            Hud3.addLine(product.label);
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.nameLabel)).append(item.count).toString());
            // height is checked before width as the unit value. The shown total is count times
            // that value: count 4 with height 25 gives 100 for formatCoins. If neither value is
            // positive, no price line is added.
            if(product.height > 0) {
                Hud3.addLine(new StringBuffer(String.valueOf(Strings3.priceLabel)).append(main.navigator.formatCoins(item.count * product.height)).append(Strings3.coinSuffix).toString());
            } else if(product.width > 0) {
                Hud3.addLine(new StringBuffer(String.valueOf(Strings3.priceLabel)).append(main.navigator.formatCoins(item.count * product.width)).append(Strings3.coinSuffix).toString());
            }

            Hud3.addLine(GameEngine.getSummary());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqk");
    }

    public static void staticSuperCleaningRoutine() {}

}
