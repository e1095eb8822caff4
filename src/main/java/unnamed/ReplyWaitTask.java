/*
 * Runs a background check over the land map's plantings of types 50, 52, 54 and 56, puts a status
 * bubble over each and sends a sell request for each one that is ready, then waits for the reply.
 * execute2 starts the thread unless the static running flag is set, and run sets that flag on
 * entry and clears it on each way out. A timeout offers a retry with a new task of the same kind.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ReplyWaitTask implements Command3, Runnable {
    /**
     * Planting type to check, or -1 to check all four types.
     */
    private final int kind;
    /**
     * Shared by all instances; it is set while a run is in progress and read by execute2.
     */
    private static boolean running;

    static {
        CalraRel.classLoaded("ckz");
        running = false;
    }

    public ReplyWaitTask(int kind) {
        this.kind = kind;
    }

    public final void execute2() {
        if (!running) {
            Thread thread = new Thread(this);
            thread.start();
        }
    }

    public final void run() {
        running = true;
        // The owner id is read once, so the sends and the follow-up after the wait use the same
        // value.
        int ownerId = LandMapScreen.ownerId;
        Vector ready = new Vector();

        for(int i = 0; i < LandMapScreen.plantings.size(); ++i) {
            Monster2 building = (Monster2)LandMapScreen.plantings.elementAt(i);
            if ((building.typeId == 50 || building.typeId == 52 || building.typeId == 54 || building.typeId == 56)
               && (this.kind == building.typeId || this.kind == -1)) {
                // Not mature: age must exceed matureHours times 60, so with matureHours 2 an age
                // of 120 still gets the not-ready message.
                if (building.age <= Catalog2.getAnimal(building.typeId).matureHours * 60) {
                    building.bubble = new SpeechBubble2(25, Texts.sellMessages[3], (byte)0);
                    building.bubble.setAnchor(building.x, building.y - 45);
                } else if (building.health < 95) {
                    building.bubble = new SpeechBubble2(25, Texts.sellMessages[4], (byte)0);
                    building.bubble.setAnchor(building.x, building.y - 45);
                } else {
                    ready.addElement(building);
                    building.bubble = new SpeechBubble2(25, Texts.sellMessages[5], (byte)0);
                    building.bubble.setAnchor(building.x, building.y - 45);
                }
            }
        }

        if (!ready.isEmpty()) {
            for(int i = 0; i < ready.size(); ++i) {
                Monster2 building = (Monster2)ready.elementAt(i);
                // The wait below ends only when Flags3.sellPending turns false.
                Flags3.sellPending = true;
                // Each sale sends the building's lineCount narrowed to a byte.
                PacketSender3.getInstance().sendSell(ownerId, (byte) building.lineCount);
            }

            if (Flags3.sellPending) {
                long start = System.currentTimeMillis();

                // wait up to 20 seconds for the reply before offering a retry
                while(Flags3.sellPending) {
                    GameUtils.sleep(10);
                    if (System.currentTimeMillis() - start >= 20000L) {
                        running = false;
                        Flags3.sellPending = false;
                        // running is cleared first, so the retry task's execute2 can start a new
                        // thread.
                        MenuBuilder.showActionMenu(Texts.buttonLabels[2], Texts.copyErrors[1], new ReplyWaitTask(this.kind));
                        return;
                    }
                }

                if (ownerId > 0) {
                    new FarmBuildMenuAction().execute2();
                }
            }
        } else {
            main.Navigator.showNotice(Texts.sellMessages[6]);
        }

        running = false;
    }

    /**
     * Repeats the static initializer's steps.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ckz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
