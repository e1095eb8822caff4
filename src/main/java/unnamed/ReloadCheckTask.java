package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ReloadCheckTask implements Action, Runnable {
    private static boolean running;

    static {
        CalraRel.classLoaded("bwi");
        running = false;
    }

    public final void execute() {
        if (running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        FieldMenuBuilder.menuBuilt = true;
        boolean needsRefresh = false;
        boolean hasHarvestable = false;
        final int currentMapId = Client.mapId;
        final Vector cells;
        final int cellCount = (cells = Client.cells).size();
        ThreadUtil.requestBlock(123, cellCount, 1);
        ThreadUtil.requestBlock(124, cellCount, 1);
        for (int i = 0; i < cells.size(); ++i) {
            final Cell2 cell;
            if ((cell = (Cell2) cells.elementAt(i)).state < 6) {
                if (cell.state == 5) {
                    hasHarvestable = true;
                } else {
                    if (cell.needsHarvest) {
                        Flags.waiting = true;
                        Dispatcher.getInstance().request(currentMapId, i, 123);
                        needsRefresh = true;
                    }
                    if (cell.needsWater) {
                        Flags.waiting = true;
                        Dispatcher.getInstance().request(currentMapId, i, 124);
                        needsRefresh = true;
                    }
                }
            }
        }
        if (hasHarvestable) {
            MenuBuilder.showActionMenu(UiStrings.dialogButtonLabels[1], UiStrings.harvestMessages[2], new CollectItemsTask());
            running = false;
            FieldMenuBuilder.menuBuilt = false;
        } else if (needsRefresh) {
            final long currentTimeMillis = System.currentTimeMillis();
            while (Flags.waiting) {
                ThreadUtil.sleepMillis(10);
                if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
                    running = false;
                    Flags.waiting = false;
                    MenuBuilder.showActionMenu(UiStrings.dialogButtonLabels[2], UiStrings.copyErrorMessages[1], new ReloadCheckTask());
                    return;
                }
            }
            main.game.showMessage(UiStrings.farmProgressMessages[1][3]);
            running = false;
            FieldMenuBuilder.menuBuilt = false;
        } else {
            main.game.showMessage(UiStrings.harvestMessages[0]);
            running = false;
            FieldMenuBuilder.menuBuilt = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwi");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
