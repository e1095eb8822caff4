package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

/**
 * Shop menu entry. It draws a product sprite, and when its slot is selected it shows the product
 * label and an amount built from the product's width and height.
 */
final class ShopItemButton extends MenuItem4 {
    
    private final SpriteFrame9 product;
    private final int slotIndex;

    static {
        CalraRel.classLoaded("cqj");
    }

    ShopItemButton(String label, int param, SpriteFrame9 product, int slotIndex) {
        super(label, 9, param);
        this.product = product;
        this.slotIndex = slotIndex;
    }

    public final void drawLabel(Graphics g, int x, int y) {
        // Adding half the icon size places the sprite's reference point at the middle of the icon
        // cell.
        product.draw(g, x + Hud3.iconSize / 2, y + Hud3.iconSize / 2);
    }

    public final void execute2() {
        // The slot is compared directly with selectedSlot, with no list-mode check or offset.
        if(slotIndex == Hud3.selectedSlot) {
            Hud3.clearLines();
            Hud3.addLine(product.label);
            // width and height are passed to formatAmount with false as the third argument.
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.amountLabel)).append(main.navigator.formatAmount(product.width, product.height, false)).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqj");
    }

    public static void staticSuperCleaningRoutine() {}

}
