/*
 * A unit that places itself at a home spot on a 24-pixel grid, shifted by an offset that depends
 * on board width. layout uses that home spot directly when the unit's slot equals currentSlot.
 * Otherwise it steps the unit and falls back to the home spot if the new position is not free.
 * setPosition maps a given position into the same shifted space. A static counter tracks
 * constructions and is cleared, together with savedPosition, by staticSuperCleaningRoutine.
 */
package unnamed;

import calrarel.CalraRel;

public final class LayoutWindow extends Unit {

    // Number of instances created.
    public static int instanceCount;

    public static MenuEntry savedPosition;

    static {
        CalraRel.classLoaded("bos");
        instanceCount = 0;
    }

    public LayoutWindow(int x, byte y) {
        super(x, y);
        slot = 0;
        super.state = 0;
        instanceCount++;
    }

    public final void layout() {
        spot = new MenuEntry();
        // In the home case spot, posX and startX are set in one chain, and the return skips
        // step(), so the unit does not move.
        if (slot == currentSlot) {
            MenuEntry pos = spot;
            startX = posX = pos.x = (GameScreen.margin + 3) * 24 + computeOffsetX();
            MenuEntry pos1 = spot;
            startY = posY = pos1.y = 72 + (MathUtil2.scale(24) << 2);
            return;
        }
        step();
        // The free check uses posX and posY as step() left them, before they are overwritten from
        // spot.
        if (!GameState2.isFree(posX, posY)) {
            spot = new MenuEntry((GameScreen.margin + 3) * 24 + computeOffsetX(),
                                 72 + (MathUtil2.scale(24) << 2));
        }
        posX = startX = spot.x;
        posY = startY = spot.y;
    }

    /**
     * Horizontal offset derived from the board width, in steps of 4.
     */
    private static int computeOffsetX() {
        // Example: boardWidth 20, sideWidth 4, margin 1 gives (20-4-1-5)*6 = 60; MathUtil2.scale
        // is applied and the shift by 2 multiplies the result by 4.
        return MathUtil2.scale((GameState2.boardWidth - GameScreen.sideWidth - GameScreen.margin - 5) * 6) << 2;
    }

    public final void setPosition(MenuEntry position) {
        // The 48 subtracted from each axis equals two 24-pixel cells, and the same horizontal and
        // vertical shifts as the home spot are then added.
        spot = new MenuEntry(position.x - 48 + computeOffsetX(),
                             position.y - 48 + (MathUtil2.scale(24) << 2));
    }

    public final void resetLayout() {
        super.resetLayout();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bos");
        instanceCount = 0;
    }

    public static void staticSuperCleaningRoutine() {
        instanceCount = 0;
        savedPosition = null;
    }
}
