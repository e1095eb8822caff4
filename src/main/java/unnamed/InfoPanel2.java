/*
 * Menu entry for an inventory record. It paints the record's sprite centred in a Hud3 cell, and on
 * activation fills the Hud3 lines with the label, the record's first range value after the level
 * label, and the player's gold.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoPanel2 extends MenuItem3 {
    private final EntryRecord item;
    private final int phase;

    static {
        CalraRel.classLoaded("cds");
    }

    InfoPanel2(String label, Command3 action, EntryRecord item, int phase) {
        super(label, action);
        this.item = item;
        this.phase = phase;
    }

    public final void paint(Graphics graphics, int x, int y) {
        Catalog2.sprites[item.typeId].draw(graphics, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
    }

    public final void onActivate() {
        // The lines are written when phase equals Hud3.activeMode, or in any phase while
        // infoEnabled is set.
        if (phase == Hud3.activeMode || Hud3.infoEnabled) {
            Hud3.clear();
            Hud3.addLine(item.label);
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.levelLabel)).append(item.range[0]).append(Strings3.lineEnd).toString());
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.goldLabel)).append(main.Navigator.formatValue(main.MidletContext.game.balances[0])).append(Strings3.lineEnd).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cds");
    }

    public static void staticSuperCleaningRoutine() {}
}
