package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RepairTask implements Action, Runnable {
    private final ItemRecord2 target;
    private static boolean repairing;

    static {
        CalraRel.classLoaded("bwn");
        repairing = false;
    }

    public RepairTask(final ItemRecord2 target) {
        this.target = target;
    }

    public final void execute() {
        if (repairing) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        repairing = true;
        FieldMenuBuilder.menuBuilt = true;
        boolean hasDamaged = false;
        final int currentMapId = Client.mapId;
        final Vector cells = Client.cells;
        ThreadUtil.requestBlock(this.target.itemId, cells.size(), 2);
        for (int i = 0; i < cells.size(); ++i) {
            final Cell2 cell;
            if ((cell = (Cell2) cells.elementAt(i)).state >= 6 || cell.plantId == -1) {
                if (cell.tier == 2) {
                    cell.tileValue = 120;
                } else {
                    cell.tileValue = 34;
                }
                Stage.tiles[cell.y * Stage.width + cell.x] = (short) cell.tileValue;
                if (cell.plantId != -1) {
                    Dispatcher.getInstance().send(currentMapId, i, -1);
                }
                cell.plantId = -1;
                Flags.repairing = true;
                Dispatcher.getInstance().send(currentMapId, i, this.target.itemId);
                hasDamaged = true;
            }
        }
        if (hasDamaged) {
            final long currentTimeMillis = System.currentTimeMillis();
            while (Flags.repairing) {
                ThreadUtil.sleepMillis(10);
                if (System.currentTimeMillis() - currentTimeMillis >= 20000L) {
                    repairing = false;
                    Flags.repairing = false;
                    MenuBuilder.showActionMenu(UiStrings.dialogButtonLabels[2], UiStrings.copyErrorMessages[1], new RepairTask(this.target));
                    return;
                }
            }
            main.game.showMessage(UiStrings.farmProgressMessages[1][2]);
            repairing = false;
            FieldMenuBuilder.menuBuilt = false;
        } else {
            main.game.showMessage(UiStrings.harvestMessages[4]);
            repairing = false;
            FieldMenuBuilder.menuBuilt = false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwn");
        repairing = false;
    }

    public static void staticSuperCleaningRoutine() {
        repairing = false;
    }
}
