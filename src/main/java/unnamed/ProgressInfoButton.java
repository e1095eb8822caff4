/*
 * Menu entry for a deck slot's card that draws the card icon with a progress bar over its lower
 * part. When it is selected in select mode, the HUD shows the remaining percentage, the name with
 * a tier prefix, an optional hint and a stat line. Where that stat comes from depends on the mode
 * and the card's link id.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class ProgressInfoButton extends MenuItem2 {

    private final DeckSlot order;
    private final int priority;
    private final int mode;

    static {
        CalraRel.classLoaded("bon");
    }

    ProgressInfoButton(String label, Action2 action, DeckSlot model, int priority, int mode) {
        super(label, action);
        this.order = model;
        this.priority = priority;
        this.mode = mode;
    }

    public void draw(Graphics g, int x, int y) {
        Card2 card = Catalog.getCard(order.cardId);
        card.drawIcon(g, Hud2.tileSize/2 + x, Hud2.tileSize/2 + y, Graphics.HCENTER | Graphics.VCENTER);
        // A full-width background bar in colour 1 is drawn first; the coloured bar is drawn over
        // it.
        HudManager.fillRect(x + 3, y + Hud2.tileSize - 3 * Component.lineHeight, Hud2.tileSize - 5, Component.lineHeight * 2, 1, g);
        // The width shrinks as progress grows: with tileSize 45 and progress 25 it is 40 -
        // 25*40/100 = 30 pixels, and at progress 100 it is zero.
        HudManager.fillRect(x + 3, y + Hud2.tileSize - 3 * Component.lineHeight, Hud2.tileSize - 5 - (order.progress * (Hud2.tileSize - 5) / 100), Component.lineHeight * 2, 0xB5B00D, g);
    }

    public void onSelect() {
        if (Hud2.enabled && priority == Hud2.MODE_SELECT) {
            Card2 card = Catalog.getCard(order.cardId);
            Hud2.clear();
            // Shows the remainder, so progress 25 prints 75%.
            Hud2.addLine(Strings2.progressLabel + (100 - order.progress) + "%");
            String prefix = "";
            // Only tiers 20 and 10 get a prefix; other tiers show the bare name.
            if (card.tier == 20) { prefix = Strings2.tierHigh; }
            else if (card.tier == 10) { prefix = Strings2.tierLow; }
            Hud2.addLine(prefix + Catalog.getName(card));
            // A null or empty hint adds no line.
            if (order.hint != null && !order.hint.equals("")) {
                Hud2.addLine(order.hint);
            }
            // Mode 0 shows the catalog stats and stops; other modes fall through to the StatCard
            // stat below.
            if (mode == 0) {
                Hud2.addLine(Strings2.statLabels[2] + ": " + Catalog.getStats(card));
                return;
            }
            // A link id of -2 shows no stat line. A non-negative id reads the stat from the linked
            // card; any other value reads it from the card itself, which must then be a StatCard
            // for the cast to succeed.
            if (card.linkId != -2) {
                byte cardValue = (card.linkId >= 0) ? ((StatCard) Catalog.getCard(card.linkId)).stat : ((StatCard) card).stat;
                Hud2.addLine(Strings2.statLabels[2] + ": " + cardValue);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bon");
    }

    public static void staticSuperCleaningRoutine() {}
}
