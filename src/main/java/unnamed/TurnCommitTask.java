/*
 * Sends harvest and collect requests for the eligible plots of LandMapScreen on a background
 * thread, then waits for the server to clear Flags3.turnPending. execute2 starts the thread unless
 * one is marked running, and run sets running and FirstMenuBuilder.menuBuilt while it works. A
 * plot in state 5 makes it show a cancel screen instead of waiting, though requests for earlier
 * plots may already have gone out.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class TurnCommitTask implements Action3, Runnable {
    /**
     * True while run is active; execute2 checks it before starting another thread.
     */
    private static boolean running = false;

    static {
        CalraRel.classLoaded("dcv");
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
        boolean hasPending = false;
        int ownerId = LandMapScreen.ownerId;
        Vector plots = LandMapScreen.plots;
        // Passes the plot count for action codes 123 and 124, the same codes sent per plot below.
        MiscUtil.processAction(123, plots.size(), 1);
        MiscUtil.processAction(124, plots.size(), 1);

        for(int index = 0; index < plots.size(); ++index) {
            PlayerUnit unit;
            // Only plots with a state below 6 count; one plot can send both 123 (readyToHarvest)
            // and 124 (readyToCollect), and index is its position in plots.
            if ((unit = (PlayerUnit)plots.elementAt(index)).state < 6) {
                if (unit.state == 5) {
                    hasPending = true;
                } else {
                    if (unit.readyToHarvest) {
                        Flags3.turnPending = true;
                        PacketSender3.getInstance().sendPlotAction(ownerId, index, 123);
                        sent = true;
                    }

                    if (unit.readyToCollect) {
                        Flags3.turnPending = true;
                        PacketSender3.getInstance().sendPlotAction(ownerId, index, 124);
                        sent = true;
                    }
                }
            }
        }

        // A state-5 plot takes priority over sent requests, so no confirmation wait happens.
        if (hasPending) {
            MenuFactory2.showScreen(Strings.buttonLabels[1], Strings.statusTexts[2], new CancelCommandTask());
            running = false;
            FirstMenuBuilder.menuBuilt = false;
            return;
        } else if (sent) {
            long startTime = System.currentTimeMillis();

            // wait up to 20 seconds for the server to confirm
            while(Flags3.turnPending) {
                // Polls every 10 ms; after 20000 ms the pending flag is cleared so a later run
                // does not wait on it, and an error screen offering ResetAction9 appears.
                MiscUtil.sleep(10);
                if (System.currentTimeMillis() - startTime >= 20000L) {
                    running = false;
                    Flags3.turnPending = false;
                    MenuFactory2.showScreen(Strings.buttonLabels[2], Strings.errorTexts[1], new ResetAction9());
                    return;
                }
            }

            Navigator.showMessage(Strings.actionTexts[1][3]);
        } else {
            // No plot qualified, so nothing was sent.
            Navigator.showMessage(Strings.statusTexts[0]);
        }

        running = false;
        FirstMenuBuilder.menuBuilt = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcv");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
