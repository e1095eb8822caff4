/*
 * Harvests every plot whose stage is 5 on a background thread, then waits for the server side to
 * clear a shared pending flag. The static running flag stops execute2 from starting a second
 * thread while one is active, and run clears it on every exit. After a 20 second timeout it shows
 * a menu whose action is a fresh instance of this task. On confirmation it shows a menu leading to
 * ServerListTask, and with no eligible plot it only shows a warning.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

final class CancelCommandTask implements Command3, Runnable {
    private static boolean running;

    static {
        CalraRel.classLoaded("dcz");
        running = false;
    }

    public final void execute2() {
        if (!running) {
            (new Thread(this)).start();
        }
    }

    public final void run() {
        running = true;
        int ownerId = LandMapScreen.ownerId;

        boolean sent;
        process: {
            Vector plots = LandMapScreen.plots;
            // Becomes true once any packet goes out, which picks between the wait below and the
            // warning.
            sent = false;

            for(int index = 0; index < plots.size(); ++index) {
                PlayerUnit unit;
                if ((unit = (PlayerUnit)plots.elementAt(index)).stage == 5) {
                    // Set before each send so the wait loop sees it pending; only code elsewhere
                    // clears it.
                    Flags3.selectPending = true;
                    PacketSender3.getInstance().sendHarvest(ownerId, index);
                    sent = true;
                }
            }

            if (sent) {
                long startTime = System.currentTimeMillis();

                // wait up to 20 seconds for the server to confirm
                while(Flags3.selectPending) {
                    GameUtils.sleep(10);
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        running = false;
                        Flags3.selectPending = false;
                        MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new CancelCommandTask());
                        // The labeled break skips the success menu but still reaches the final
                        // reset of running.
                        break process;
                    }
                }

                MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.actionTexts[1][4], new ServerListTask());
            } else {
                Navigator.showMessage(Texts.harvestWarnings[3]);
            }
        }

        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
