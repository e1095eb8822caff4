package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Background task that marks buildings of types 50, 52, 54 and 56 and sends a request for each
 * ready one. A kind of -1 covers all four types, otherwise only the matching type.
 */
final class ReplyWaitTask implements Action4, Runnable {
    private final int kind;
    private static boolean running;

    static {
        CalraRel.classLoaded("ckz");
        running = false;
    }

    public ReplyWaitTask(int kind) {
        this.kind = kind;
    }

    /**
     * While a run is in progress, the shared static flag makes this a no-op.
     */
    public final void execute() {
        if (!running) {
            Thread thread = new Thread(this);
            thread.start();
        }
    }

    public final void run() {
        running = true;
        int ownerId = Board.ownerId;
        Vector ready = new Vector();

        for(int i = 0; i < Board.buildings.size(); ++i) {
            BuildingState building = (BuildingState)Board.buildings.elementAt(i);
            if ((building.type == 50 || building.type == 52 || building.type == 54 || building.type == 56)
               && (this.kind == building.type || this.kind == -1)) {
                // Not ready while elapsed is at most minutes * 60. For example, 5 minutes gives
                // 300. A building also counts as not ready when health is below 95. Each notice
                // sits 45 above the building.
                if (building.elapsed <= Schedule.definitionFor(building.type).minutes * 60) {
                    building.notice = new Notice(25, ResourceStrings.sellMessages[3], (byte)0);
                    building.notice.setPosition(building.x, building.y - 45);
                } else if (building.health < 95) {
                    building.notice = new Notice(25, ResourceStrings.sellMessages[4], (byte)0);
                    building.notice.setPosition(building.x, building.y - 45);
                } else {
                    ready.addElement(building);
                    building.notice = new Notice(25, ResourceStrings.sellMessages[5], (byte)0);
                    building.notice.setPosition(building.x, building.y - 45);
                }
            }
        }

        if (!ready.isEmpty()) {
            for(int i = 0; i < ready.size(); ++i) {
                BuildingState building = (BuildingState)ready.elementAt(i);
                // The wait below ends only when Busy.pending turns false.
                Busy.pending = true;
                Commands.getInstance().send(ownerId, (byte) building.slotIndex);
            }

            if (Busy.pending) {
                long start = System.currentTimeMillis();

                // wait up to 20 seconds for the reply before offering a retry
                while(Busy.pending) {
                    GameUtils.sleep(10);
                    if (System.currentTimeMillis() - start >= 20000L) {
                        running = false;
                        Busy.pending = false;
                        MenuBuilder5.openMenu(ResourceStrings.dialogButtons[2], ResourceStrings.copyErrors[1], new ReplyWaitTask(this.kind));
                        return;
                    }
                }

                // ownerId was captured at the start of the run, and the menu is rebuilt only when
                // it is positive.
                if (ownerId > 0) {
                    new BuildMenuAction().buildMenu();
                }
            }
        } else {
            main.ui.showNotice(ResourceStrings.sellMessages[6]);
        }

        running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ckz");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
