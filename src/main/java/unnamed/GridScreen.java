/*
 * A singleton grid picker drawn over a parent screen: a frame of columns by rows cells, centered
 * on the screen, with the grid cursor set up over the cells passed to setCells. setParentScreen
 * must run before painting, because paintScreen draws the parent's overlay first. In
 * onPointerPressed, code 1 sends the selection through Network2 and returns to the parent, while
 * code 0 only returns.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

import calrarel.CalraRel;

public final class GridScreen extends BaseScreen3 {

    public static GridScreen instance = null;
    private int cellSize2;
    private int rows;
    private int columns;
    private BaseScreen3 parentScreen;
    private int[] cells;

    static {
        CalraRel.classLoaded("csq");
    }

    public static GridScreen getInstance() {
        if (instance == null)
            instance = new GridScreen();
        return instance;
    }

    public GridScreen() {
        columns = 5; rows = 7;
        rightButton = new MenuItem3(Strings3.backLabel, 0);
        centerButton = new MenuItem3(Strings3.exitLabel, 1);
        // Cell size in pixels is 20 by default, 30 per layoutMode step (60 in mode 2), and 15 on
        // screens narrower than 176. Rows then shrink to fit above the bottom bar: with height
        // 160, bar 20 and cell 30, 7 rows need 210 > 140, so rows becomes 140 / 30 = 4.
        cellSize2 = 20;
        if (main.Navigator.layoutMode > 0) cellSize2 = main.Navigator.layoutMode * 30;
        if (main.Navigator.screenWidth < 176) cellSize2 = 15;
        if (rows * cellSize2 > main.Navigator.screenHeight - main.Navigator.bottomBarHeight)
            rows = (main.Navigator.screenHeight - main.Navigator.bottomBarHeight) / cellSize2;
    }

    public final void paintScreen(Graphics g) {
        g.translate(0, 0);
        g.setClip(0, 0, main.Navigator.screenWidth, main.Navigator.screenHeight);
        parentScreen.paintOverlay(g);
        // The frame is 10 pixels wider than the cells and centered on centerX and centerY;
        // setCells uses the same left edge plus 4 for the cursor.
        main.Navigator.panelRenderer.drawFrame(g, main.Navigator.centerX - (cellSize2 * columns + 10) / 2, main.Navigator.centerY - cellSize2 * rows / 2, cellSize2 * columns + 10, cellSize2 * rows);
        main.Navigator.panelRenderer.drawGrid(g, cellSize2, columns, rows, active, selection, cells);
        super.paintScreen(g);
    }

    public final void setParentScreen(BaseScreen3 parent) {
        // Activates this screen and resets the selection to the first cell.
        super.activate();
        parentScreen = parent;
        selection = 0;
    }

    public final void setCells(int[] cells) {
        this.cells = cells;
        // The content height is cells.length / columns rows of cellSize2, so 12 cells over 5
        // columns give 2 rows. In layoutMode 0 the visible height loses 30 pixels.
        main.Navigator.gridCursor.setup(main.Navigator.centerX - (cellSize2 * columns + 10) / 2 + 4, main.Navigator.centerY - cellSize2 * rows / 2, cellSize2, cellSize2, cellSize2 * columns, this.cells.length / columns * cellSize2, cellSize2 * columns, cellSize2 * rows - (main.Navigator.layoutMode == 0 ? 30 : 0), cells.length);
    }

    public final void onPointerPressed(int i, int y) {
        switch (i) {
            case 1:
                main.Navigator.gridCursor.active = false;
                parentScreen.activate();
                // The cursor is turned off and the parent reactivated before GameEngine.resultCode
                // is sent with the chosen cell.
                Network2.getInstance().send(GameEngine.resultCode, selection);
                break;
                
            case 0:
                main.Navigator.gridCursor.active = false;
                parentScreen.activate();
                break;

            default:
                break;
        }
    }

    public final void processInput() {
        super.processInput();
    }

    public final void setSelection(int i, boolean forward) {
        // Choosing the already selected cell again with forward set fires the center button, so a
        // second press confirms the choice.
        if (forward && selection == i && centerButton != null)
            centerButton.fire();
        super.setSelection(i, forward);
    }

    public final void onExit() { parentScreen.onExit(); }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("csq");
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
