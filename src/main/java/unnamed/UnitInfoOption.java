/*
 * Menu entry for a BuildingType that draws the type's icon centered in one Hud3 cell. When it is
 * activated at a certain slot index, it fills the Hud3 panel with the type's details. The base
 * constructor receives the fixed value 8.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class UnitInfoOption extends MenuItem3 {
    private final BuildingType tile;
    private final int slotIndex;

    UnitInfoOption(String label, int actionId, BuildingType tile, int slotIndex) {
        super(label, 8, actionId);
        this.tile = tile;
        this.slotIndex = slotIndex;
    }

    public final void paint(Graphics graphics, int x, int y) {
        // Adding half the cell size moves the icon's center to the middle of the cell, for example
        // 20 pixels in for a 40-pixel cell.
        Catalog2.drawIcon(graphics, tile.iconId,
                x + Hud3.cellSize / 2, y + Hud3.cellSize / 2, 3);
    }

    public final void onActivate() {
        // Only one slot index acts: for a slotCount of 12 and 4 catalog slots, that index is 8.
        // The panel must also be open.
        if (slotIndex == Hud3.slotCount - Catalog2.slots.length)
            if (Hud3.open) {
                Hud3.clear();
                // Writes four lines in order: name with level, cost built from the two price
                // values, description and help text. For level 2 the first line reads name, then
                // "(2", the level label and ")".
                Hud3.addLine(new StringBuffer(String.valueOf(tile.name))
                        .append("(").append(tile.level).append(Strings3.levelLabel).append(")").toString());
                Hud3.addLine(new StringBuffer(String.valueOf(Strings3.costLabel))
                        .append(main.Navigator.formatAmount(tile.prices[0], tile.prices[1], false)).toString());
                Hud3.addLine(tile.description);
                Hud3.addLine(GameEngine.getHelp());
            }
    }

    static {
        CalraRel.classLoaded("dak");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dak");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
