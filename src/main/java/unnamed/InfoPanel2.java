package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class InfoPanel2 extends MenuItem3 {
    private final ItemData4 item;
    private final int phase;

    static {
        CalraRel.classLoaded("cds");
    }

    InfoPanel2(String label, Action4 action, ItemData4 item, int phase) {
        super(label, action);
        this.item = item;
        this.phase = phase;
    }

    /**
     * x and y are the cell's top-left corner; adding half of UiState.cellSize centres the sprite
     * in the cell.
     */
    public final void paint(Graphics graphics, int x, int y) {
        ItemLookup.sprites[item.kind].paint(graphics, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
    }

    public final void onActivate() {
        // The info lines are rebuilt only in the matching phase or while a panel is already open.
        // Otherwise activation does nothing.
        if (phase == UiState.currentPhase || UiState.panelOpen) {
            // Clearing first makes a repeated activation replace the three lines instead of adding
            // to them.
            UiState.clear();
            UiState.addLine(item.label);
            UiState.addLine(new StringBuffer(String.valueOf(Constants.levelLabel)).append(item.stats[0]).append(Constants.lineEnd).toString());
            UiState.addLine(new StringBuffer(String.valueOf(Constants.goldLabel)).append(main.ui.formatNumber(main.session.player.resources[0])).append(Constants.lineEnd).toString());
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cds");
    }

    public static void staticSuperCleaningRoutine() {}
}
