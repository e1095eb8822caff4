package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class SellItemEntry extends MenuItem {
    private final SpriteFrame2 item;
    private final int index;
    private final ItemRecord slot;

    static {
        CalraRel.classLoaded("sl");
    }

    /**
     * index counts from the first sell entry, after the entries in ContextMenu.extraEntries.
     */
    SellItemEntry(String text, int position, SpriteFrame2 item, int index, ItemRecord slot) {
        super(text, 11, position);
        this.item = item;
        this.index = index;
        this.slot = slot;
    }

    public final void paint(Graphics g, int x, int y) {
        this.item.draw(g, x + Session.cellSize / 2, y + Session.cellSize / 2);
    }

    public final void onActivate() {
        // Subtracting the extra entries from the selection index gives this entry's position.
        // Nothing is shown outside sell mode.
        if (Session.sellMode && this.index == Session.selectedIndex - ContextMenu.extraEntries.size()) {
            Session.clearInfo();
            Session.addInfo(this.item.label);
            Session.addInfo((new StringBuffer(String.valueOf(Texts.quantityLabel))).append(this.slot.count).toString());
            // The total uses premiumPrice when it is positive, otherwise price. With both at zero,
            // no total line is added. Example: 4 held at price 25 gives 100.
            if (this.item.premiumPrice > 0) {
                Session.addInfo((new StringBuffer(String.valueOf(Texts.totalLabel))).append(main.game.formatMoney(this.slot.count * this.item.premiumPrice)).append(Texts.currencySuffix).toString());
            } else if (this.item.price > 0) {
                Session.addInfo((new StringBuffer(String.valueOf(Texts.totalLabel))).append(main.game.formatMoney(this.slot.count * this.item.price)).append(Texts.currencySuffix).toString());
            }

            Session.addInfo(AlertManager.infoFooter());
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("sl");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
