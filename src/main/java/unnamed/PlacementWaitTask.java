/*
 * Action that, on a background thread, places the given ItemRecord's item into every cell in
 * ContextMenu.cells that is at stage 6 or later or holds no item. It updates each such cell's tile
 * locally and sends one place request per cell. It then waits up to 20 seconds for
 * RequestState.placePending to clear and reports the outcome. On timeout it offers a confirm
 * dialog that retries with a new task for the same site.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class PlacementWaitTask implements Action, Runnable {

    static {
        CalraRel.classLoaded("bfm");
    }

    public PlacementWaitTask(ItemRecord site) {
        this.site = site;
    }

    public final void execute() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        AutoTaskAction.initialized = true;
        boolean found = false;
        int server = ContextMenu.serverId;
        Vector items = ContextMenu.cells;
        StringUtils2.logProgress(site.id, items.size(), 2);
        for (int i = 0; i < items.size(); i++) {
            Cell item;
            if ((item = (Cell) items.elementAt(i)).stage >= 6 ||
            item.itemId == -1) {
                if (item.kind == 2) {
                    item.tile = 120;
                } else {
                    item.tile = 34;
                }
                // Board2.tiles is row-major, so a cell at x 3, y 2 on a board 10 wide writes index
                // 23.
                Board2.tiles[item.y * Board2.width + item.x] = (short) item.tile;
                if (item.itemId != -1) {
                    // A cell that still holds an item first gets a place request with -1, before
                    // the new item is requested.
                    InventoryController.getInstance().place(server, i, -1);
                }
                item.itemId = -1;
                RequestState.placePending = true;
                InventoryController.getInstance().place(server, i, site.id);
                found = true;
            }
        }
        if (found) {
            long time = System.currentTimeMillis();
            // Polls every 10 ms, and the loop ends only when another thread clears placePending or
            // 20000 ms pass.
            while (RequestState.placePending) {
                StringUtils2.sleep(10);
                if (System.currentTimeMillis() - time >= 20000L) {
                    running = false;
                    RequestState.placePending = false;
                    AppSettings.confirm(LocalizedStrings.commands[2], LocalizedStrings.prompts[1], 
                    new PlacementWaitTask(site));
                    return;
                }
            }
            main.game.showMessage(LocalizedStrings.messages[1][2]);
        } else {
            main.game.showMessage(LocalizedStrings.notices[4]);
        }
        running = false;
        AutoTaskAction.initialized = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfm");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }

    private final ItemRecord site;
    private static boolean running = false;
}
