package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Làm đất tất cả các ô sau khi người chơi xác nhận.
 */
final class PlowLandAction
implements Action2, Runnable
{
    private final boolean confirmed;

    public PlowLandAction(final boolean confirmed)
    {
        this.confirmed = confirmed;
    }

    public final void execute()
    {
        // --------------------------------------------------
        // 1. Wait human confirmation
        // --------------------------------------------------
        if (!this.confirmed) {
            Preferences.openMenu(
                    Resources.dialogButtons[0],
                    "Bạn có chắc muốn làm đất?\n(Cây cũ sẽ bị phá nếu có)",
                    new PlowLandAction(true));
            return;
        }

        // --------------------------------------------------
        // 2. Run worker thread
        // --------------------------------------------------
        new Thread(this).start();
    }

    public final void run()
    {
        // --------------------------------------------------
        // 1. Iterate cells
        // --------------------------------------------------
        final int farmId = GameSession.farmId;
        final Vector cells = GameSession.cells;

        for (int i = 0; i < cells.size(); ++i) {

            final Cell2 cell;
            cell = (Cell2) cells.elementAt(i);

            // --------------------------------------------------
            // 2. Determine plow tile
            // --------------------------------------------------
            if (cell.type == 2) {
                cell.value = 120;
            }
            else {
                cell.value = 34;
            }

            // --------------------------------------------------
            // 3. Update terrain
            // --------------------------------------------------
            GameStateFlags.tiles[cell.row * GameStateFlags.mapWidth + cell.col] = (short) cell.value;

            // --------------------------------------------------
            // 4. Remove crop
            // --------------------------------------------------
            if (cell.cropId != -1) {
                ScreenUpdater.getInstance().sendCropUpdate(farmId, i, -1);
            }

            // Ô đã trống
            cell.cropId = -1;
        }

        // --------------------------------------------------
        // 5. Prompt seed planting
        // --------------------------------------------------
        Preferences.openMenu(
                Resources.dialogButtons[0],
                "Đã làm đất xong! Gieo hạt luôn?",
                new ResultAction2());
    }

    static {
        CalraRel.classLoaded("chk");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chk");
    }

    public static void staticSuperCleaningRoutine() {}
}
