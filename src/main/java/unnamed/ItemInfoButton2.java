/*
 * Menu entry that draws a card centred in a tile. When it is selected in select mode, it makes the
 * card the controller's selection and fills the HUD with the card's name, formatted value, stats
 * and the current menu label.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ItemInfoButton2 extends MenuItem2 {

    private final Card2 card;
    private final byte actionType;

    static {
        CalraRel.classLoaded("boj");
    }

    ItemInfoButton2(Controller model, String label, Action2 action, Card2 card, byte actionType) {
        super(label, action);
        this.card = card;
        this.actionType = actionType;
    }

    public void draw(Graphics g, int x, int y) {
        // Adding half the tile size with HCENTER|VCENTER centres the card in the tile whose
        // top-left corner is (x, y).
        card.draw(g, Hud2.tileSize / 2 + x, Hud2.tileSize / 2 + y, Graphics.HCENTER | Graphics.VCENTER);
    }

    public void onSelect() {
        // Any other action type does nothing on select.
        if (actionType == Hud2.MODE_SELECT) {
            Controller.selectCard(card);
            Hud2.clear();
            Hud2.addLine("" + Catalog.getName(card));
            // The first two card values are formatted together, with false as the third argument.
            Hud2.addLine(Strings2.statLabel + main.g.formatValue(card.values[0], card.values[1], false));
            Hud2.addLine(Strings2.rangeLabel + Catalog.getStats(card));
            Hud2.addLine(Strings2.statLabels[0] + Controller.menu.label);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("boj");
    }

    public static void staticSuperCleaningRoutine() {}
}
