/*
 * Shows one battle report as a menu item: it draws the report's icon and, on activation while HUD
 * info is enabled and the selection matches its slot, replaces the HUD lines with opponent and
 * points.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class BattleReportButton extends MenuItem3 {
    
    private int slotIndex;
    private int turnOffset;
    private BattleReport report;

    static {
        CalraRel.classLoaded("cqw");
    }

    public BattleReportButton(String label, Command3 action, int slotIndex, BattleReport report, int turnOffset) {
        super(label, action);
        this.slotIndex = slotIndex;
        this.report = report;
        this.turnOffset = turnOffset;
    }

    public final void onActivate() {
        // Subtracting turnOffset maps the HUD selection to this slot, e.g. selectedIndex 7 with
        // offset 5 matches slotIndex 2.
        if(Hud3.infoEnabled && Hud3.selectedIndex - this.turnOffset == this.slotIndex) {
            Hud3.clearLines();
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.opponentLabel)).append(this.report.opponent).toString());
            // Outcome 0 shows the win text; any other value shows the lose text.
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.amountLabel)).append(this.report.points).append(this.report.outcome == 0 ? Strings3.winText : Strings3.loseText).toString());
        }
    }

    public final void paint(Graphics g, int x, int y) {
        // Adding half the icon size offsets the drawing point to the cell's middle.
        Catalog2.drawIcon(g, this.report.iconId, x + Hud3.iconSize / 2, y + Hud3.iconSize / 2, 3);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cqw");
    }

    public static void staticSuperCleaningRoutine() {}

}
