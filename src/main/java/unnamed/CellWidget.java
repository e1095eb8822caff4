/*
 * A menu cell that draws a MonsterType centered in a UiState cell and, when activated in item mode
 * with the menu open, selects it and fills UiState with its description lines. When the stored
 * item's id is -1, both paint and onActivate look it up with ItemLookup.lookup(itemIndex). If the
 * lookup result also has id -1, the cell draws nothing and does nothing.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

final class CellWidget extends MenuItem3 {
    /**
     * An id of -1 means the cell falls back to itemIndex; the container constructor argument is
     * not stored.
     */
    private MonsterType item;
    private short itemIndex;
    private int mode;
    private int extra;

    static {
        CalraRel.classLoaded("cgm");
    }

    public CellWidget(Controller2 container, String label, DelayedAction item, MonsterType value,
                      short itemIndex, int mode, int extra) {
        super(label, item);
        this.item = value;
        this.itemIndex = itemIndex;
        this.mode = mode;
        this.extra = extra;
    }

    public final void onActivate() {
        if (!UiState.menuOpen || mode != UiState.ITEM_MODE) {
            return;
        }

        // fall back to the lookup table when no item is set
        MonsterType sprite = this.item;
        if (this.item.id == -1) {
            sprite = ItemLookup.lookup(itemIndex);
        }

        if (sprite.id != -1) {
            Controller2.select(sprite);
            UiState.clear();
            UiState.addLine(sprite.text);

            // An extra of -1 adds a line built from the sprite's two position values.
            if (extra == -1) {
                UiState.addLine(main.screen.makeLabel(sprite.position[0], sprite.position[1], false));
            }

            // A kind of -1 marks the sprite as a TileInfo; other kinds get no label line, and the
            // cast relies on this rule.
            if (sprite.kind == -1) {
                UiState.addLine(new StringBuffer().append(Constants.LABEL_PREFIX[0]).append(((TileInfo) sprite).label).toString());
            }

            UiState.addLine(new StringBuffer().append(Constants.LABEL_NAME).append(main.app.player.name).toString());
            // The score line with stats[3] appears only when Controller2.detailed is set.
            if (Controller2.detailed) {
                UiState.addLine(new StringBuffer().append(Constants.LABEL_SCORE).append(main.app.player.stats[3]).append(" ").append(Constants.getSuffix()).toString());
            }
        }
    }

    public final void paint(Graphics graphics, int x, int y) {
        MonsterType slot = this.item;
        if (this.item.id == -1) {
            slot = ItemLookup.lookup(itemIndex);
        }

        if (slot.id != -1) {
            // Adds half a cell to x and y so that the sprite is centered in a cell whose top-left
            // corner is (x, y).
            slot.paint(graphics, x + UiState.cellSize / 2, y + UiState.cellSize / 2, 3);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgm");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
