package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * A building type of the build menu's catalog tab (FarmBuildMenuAction): its icon in the cell; while it is the
 * selected cell the panel shows its name, level, price and description. Picking it runs the
 * given action (OpenBulkAction, the price dialog).
 */
final class InfoItem extends MenuItem3 {
    private final BuildingType type;
    private final int index;

    InfoItem(String label, Command3 action, BuildingType type, int index) {
        super(label, action);
        this.type = type;
        this.index = index;
    }

    public final void paint(Graphics g, int x, int y) {
        Catalog2.drawIcon(g, this.type.iconId, x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, Graphics.HCENTER | Graphics.VCENTER);
    }

    public final void onActivate() {
        if (this.index == Hud3.selectedIndex - Catalog2.landOptions.length && Hud3.open) {
            Hud3.clear();
            Hud3.addLine(new StringBuffer(String.valueOf(this.type.name)).append("(").append(this.type.level).append(Strings3.levelLabel).append(")").toString());
            Hud3.addLine(new StringBuffer(String.valueOf(Strings3.costLabel)).append(this.type.prices[0]).append("/").append(this.type.prices[1]).toString());
            Hud3.addLine(this.type.description);
        }
    }
}
