package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Làm đất tất cả các ô sau khi người chơi xác nhận.
 */
final class PlowLandAction
implements Command3, Runnable
{
    private final boolean confirmed;

    public PlowLandAction(final boolean confirmed)
    {
        this.confirmed = confirmed;
    }

    public final void execute2()
    {
        // --------------------------------------------------
        // 1. Wait human confirmation
        // --------------------------------------------------
        if (!this.confirmed) {
            MenuBuilder.showActionMenu(
                    Texts.buttonLabels[0],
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
        final int farmId = LandMapScreen.ownerId;
        final Vector cells = LandMapScreen.plots;

        for (int i = 0; i < cells.size(); ++i) {

            final PlayerUnit cell;
            cell = (PlayerUnit) cells.elementAt(i);

            // --------------------------------------------------
            // 2. Determine plow tile
            // --------------------------------------------------
            if (cell.variant == 2) {
                cell.tileCode = 120;
            }
            else {
                cell.tileCode = 34;
            }

            // --------------------------------------------------
            // 3. Update terrain
            // --------------------------------------------------
            GameState4.tiles[cell.tileY * GameState4.mapWidth + cell.tileX] = (short) cell.tileCode;

            // --------------------------------------------------
            // 4. Remove crop
            // --------------------------------------------------
            if (cell.cropId != -1) {
                PacketSender3.getInstance().sendClearPlot(farmId, i, -1);
            }

            // Ô đã trống
            cell.cropId = -1;
        }

        // --------------------------------------------------
        // 5. Prompt seed planting
        // --------------------------------------------------
        MenuBuilder.showActionMenu(
                Texts.buttonLabels[0],
                "Đã làm đất xong! Gieo hạt luôn?",
                new ServerListTask());
    }

    static {
        CalraRel.classLoaded("chk");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chk");
    }

    public static void staticSuperCleaningRoutine() {}
}
