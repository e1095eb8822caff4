/*
 * An inventory menu cell that draws its item at the centre of the cell. When activated on the
 * matching tab, it fills the session info panel with the item's label, count, total value and the
 * alert manager's info text.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemSlot3 extends MenuItem {
    static {
        CalraRel.classLoaded("ri");
    }

    private int type = 0;
    private ItemRecord item;

    public ItemSlot3(String name, Action action, int i, ItemRecord item) {
        super(name, action);
        this.type = i;
        this.item = item;
    }

    public final void paint(Graphics g, int x, int y) {
        // Ids below 50 are drawn as catalog animations with argument 7. All other ids use the
        // image named by their item info. Both are placed at the cell centre: for example, a
        // cellSize of 40 at x 0 gives x 20.
        if (item.id < 50) {
            Catalog3.getAnimation(item.id).draw(
                    g,
                    7,
                    x + Session.cellSize / 2, y
                            + Session.cellSize / 2, 3);
        } else {
            NetworkUtil
                    .drawImage(g, Catalog3.getItemInfo(item.id).imageId,
                            x + Session.cellSize / 2, y
                                    + Session.cellSize / 2,
                            3);
        }
    }

    public final void onActivate() {
        // Only a slot whose type equals the session's current tab rewrites the info panel. On any
        // other tab, activation does nothing.
        if (type == Session.currentTab) {
            Session.clearInfo();
            Session.addInfoLine(item.label);
            Session
                    .addInfoLine(new StringBuffer().append(MessageIds.quantityLabel)
                            .append(item.count).toString());
            // Total value is the unit value in values[0] times the count, then formatted and
            // suffixed. For example, a unit value of 120 and a count of 5 give 600.
            Session.addInfoLine(new StringBuffer().append(MessageIds.valueLabel)
                    .append(
                                    main.gameScreen.formatNumber(item.values[0]
                                            * item.count)).append(MessageIds.currencySuffix)
                    .toString());
            Session.addInfoLine(AlertManager.infoText());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ri");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
