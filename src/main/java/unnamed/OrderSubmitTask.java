/*
 * Submits an order for every free plot on a background thread and waits for the server side to
 * confirm. A plot counts as free when its state is at least 6 or it has no slot. Its map tile is
 * reset, any previous slot is cleared with a -1 update, and then the order id is sent. The static
 * running flag blocks a second run, and FirstMenuBuilder.menuBuilt is set while the task works.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class OrderSubmitTask implements Action3, Runnable {
    private final OrderType command;
    private static boolean running = false;

    static {
        CalraRel.classLoaded("dda");
    }

    public OrderSubmitTask(OrderType command) {
        this.command = command;
    }

    public final void execute2() {
        if (!running) {
            (new Thread(this)).start();
        }
    }

    public final void run() {
        running = true;
        FirstMenuBuilder.menuBuilt = true;
        boolean sent = false;
        int ownerId = LandMapScreen.ownerId;
        Vector plots = LandMapScreen.plots;
        MiscUtil.processAction(this.command.id, plots.size(), 2);

        for(int index = 0; index < plots.size(); ++index) {
            PlayerUnit unit;
            if ((unit = (PlayerUnit)plots.elementAt(index)).state >= 6 || unit.slot == -1) {
                if (unit.cropType == 2) {
                    unit.newTile = 120;
                } else {
                    unit.newTile = 34;
                }

                // Tiles are stored row by row: with width 10, a plot at x 3, y 2 writes index 23.
                AppState.tiles[unit.y * AppState.width + unit.x] = (short)unit.newTile;
                // The clearing update goes out only for a plot that held a slot, and always before
                // the new order id.
                if (unit.slot != -1) {
                    PacketSender3.getInstance().sendPlotUpdate(ownerId, index, -1);
                }

                unit.slot = -1;
                Flags3.orderPending = true;
                PacketSender3.getInstance().sendPlotUpdate(ownerId, index, this.command.id);
                sent = true;
            }
        }

        if (sent) {
            long startTime = System.currentTimeMillis();

            // wait up to 20 seconds for the server to confirm
            while(Flags3.orderPending) {
                MiscUtil.sleep(10);
                // After 20 seconds it gives up, clears running and the pending flag, and offers
                // ResetAction9.
                if (System.currentTimeMillis() - startTime >= 20000L) {
                    running = false;
                    Flags3.orderPending = false;
                    MenuFactory2.showScreen(Strings.buttonLabels[2], Strings.errorTexts[1], new ResetAction9());
                    return;
                }
            }

            Navigator.showMessage(Strings.actionTexts[1][2]);
        } else {
            Navigator.showMessage(Strings.statusTexts[4]);
        }

        running = false;
        FirstMenuBuilder.menuBuilt = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dda");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
