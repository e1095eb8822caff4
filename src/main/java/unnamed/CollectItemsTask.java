package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class CollectItemsTask implements Action, Runnable {
    private static boolean collecting;

    static {
        CalraRel.classLoaded("bwm");
        collecting = false;
    }

    public final void execute() {
        if (collecting) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        collecting = true;
        boolean hasHarvestable = false;
        final int currentMapId = Client.mapId;
        final Vector cells = Client.cells;
        for (int i = 0; i < cells.size(); ++i) {
            final Cell2 cell;
            if ((cell = (Cell2) cells.elementAt(i)).state == 5) {
                Flags.collecting = true;
                Dispatcher.getInstance().collect(currentMapId, i);
                hasHarvestable = true;
            }
        }
        if (hasHarvestable) {
            System.currentTimeMillis();
            if (Flags.collecting) {
            }
            MenuBuilder.showActionMenu(UiStrings.dialogButtonLabels[2], UiStrings.farmProgressMessages[1][4],
                    new ActionConfirm());
        } else {
            main.game.showMessage(UiStrings.harvestMessages[3]);
        }
        collecting = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwm");
        collecting = false;
    }

    public static void staticSuperCleaningRoutine() {
        collecting = false;
    }
}
