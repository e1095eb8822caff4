/*
 * Panel placed on the board at a random spot. layout picks a fresh random point when placement
 * equals unitPlacement. Otherwise it restores a saved anchor and switches to a random one if that
 * board cell is not free. Both paths copy the chosen point into x, y and homeX, homeY. A static
 * counter counts constructions and is reset by the static routines.
 */
package unnamed;

import calrarel.CalraRel;

public final class TownPanel extends PanelBase {
    public static int instanceCount;
    public static PendingAction cachedRect;

    static {
        CalraRel.classLoaded("xr");
        instanceCount = 0;
    }

    public TownPanel(int id, byte type) {
        super(id, type);

        placement = 0;
        super.state = 0;

        instanceCount++;
    }

    public final void layout() {
        anchor = new PendingAction();

        if (placement == unitPlacement) {
            anchor.x = homeX =
                    x = ((ContextMenu.leftColumns + 3) * 24) + randomOffset();
            anchor.y = homeY =
                    this.y = 72 + (MathUtil.random(24) << 2);
        } else {
            restore();

            // The test uses x and y as they stand after restore; only an occupied cell replaces
            // the anchor.
            if (!Board2.isFree(x, this.y)) {
                anchor = new PendingAction(((ContextMenu.leftColumns + 3) * 24) + randomOffset(), 72 + (MathUtil.random(24) << 2));
            }

            this.x = homeX = anchor.x;
            this.y = homeY = anchor.y;
        }
    }

    private static int randomOffset() {

        // The range covers the columns between the left and right margins, less 5, at 6 units
        // each, before the shift by 2.
        return MathUtil.random((Board2.columns - ContextMenu.rightColumns -
                ContextMenu.leftColumns - 5) * 6) << 2;
    }

    public final void setRect(PendingAction rect) {
        // Places the anchor at a random offset from a point 48 pixels left of and above the rect's
        // position.
        this.anchor = new PendingAction(rect.x - 48 + randomOffset(),
                rect.y - 48 + (MathUtil.random(24) << 2));
    }

    public final void reset() {
        super.reset();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("xr");
        instanceCount = 0;
    }

    public static void staticSuperCleaningRoutine() {
        // Clears both statics, whereas staticClinitSuperClone resets only the counter.
        instanceCount = 0;
        cachedRect = null;
    }
}
