package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Fertilizes every growing plot of the land with one fertilizer (a tool of ids 111..115, chosen
 * in ShowItemsAction's menu), on its own thread: one use per plot whose crop is below ripe and
 * not yet fully fertilized (moisture 100), then it waits for the replies (Flags3.fertilizePending,
 * reply 64) and offers a retry after 20 seconds, as the other bulk actions do.
 */
final class SyncTask implements Command3, Runnable {
    private static boolean running;
    private final int toolId;

    SyncTask(int toolId) {
        this.toolId = toolId;
    }

    public final void execute2() {
        if (!running) {
            new Thread(this).start();
        }
    }

    public final void run() {
        running = true;
        FarmMenuBuilder.opened = true;
        int ownerId = LandMapScreen.ownerId;
        Vector plots = LandMapScreen.plots;
        boolean sent = false;
        GameUtils.processDelayedRequest(this.toolId, plots.size(), 1);
        for (int i = 0; i < plots.size(); i++) {
            PlayerUnit plot = (PlayerUnit) plots.elementAt(i);
            if (plot.cropId != -1 && plot.stage < 5 && plot.moisture < 100) {
                Flags3.fertilizePending = true;
                PacketSender3.getInstance().sendAction(ownerId, i, this.toolId);
                sent = true;
            }
        }
        if (sent) {
            long start = System.currentTimeMillis();
            while (Flags3.fertilizePending) {
                GameUtils.sleep(10);
                if (System.currentTimeMillis() - start >= 20000L) {
                    running = false;
                    FarmMenuBuilder.opened = false;
                    Flags3.fertilizePending = false;
                    MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new SyncTask(this.toolId));
                    return;
                }
            }
            main.Navigator.showMessage(Texts.fertilizeTexts[0]);
        } else {
            main.Navigator.showMessage(Texts.fertilizeTexts[1]);
        }
        running = false;
        FarmMenuBuilder.opened = false;
    }
}
