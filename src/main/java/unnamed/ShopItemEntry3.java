/*
 * Shop menu entry. paint draws its SpriteFrame2 at the centre point of a Session cell. onActivate,
 * for the entry matching Session.selectedIndex, refills the Session info panel with the item label
 * and a price line built by formatPrice from price and premiumPrice.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ShopItemEntry3 extends MenuItem {
    private final int index;
    private final SpriteFrame2 item;

    static {
        CalraRel.classLoaded("sj");
    }

    ShopItemEntry3(String text, int position, SpriteFrame2 item, int index) {
        super(text, 9, position);
        this.item = item;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        this.item.draw(g, x + Session.cellSize / 2, y + Session.cellSize / 2);
    }

    public final void onActivate() {
        // Other entries do nothing, so only the selected entry writes to the panel.
        if (this.index == Session.selectedIndex) {
            Session.clearInfo();
            Session.addInfo(this.item.label);
            Session.addInfo((new StringBuffer(String.valueOf(Texts.priceLabel))).append(main.game.formatPrice(this.item.price, this.item.premiumPrice, false)).toString());
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sj");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
