package unnamed;

import calrarel.CalraRel;

final class PlantAllTask
        implements Action2, Runnable
{
    private static boolean running = false;

    public final void execute()
    {
        // Không chạy nếu cờ running đang bật
        if (PlantAllTask.running) return;

        new Thread(this).start();
    }

    public final void run()
    {
        final int farmId = GameSession.farmId;
        final int buildingCount = GameSession.buildings.size();

        boolean didWork = false;

        MiscUtils.processDelayedRequest(122, buildingCount, 1);

        // --------------------------------------------------
        // Gửi lệnh cho các building có growth < 100, lặp khi còn Busy
        // --------------------------------------------------
        while (true)
        {
            for (int i = 0; i < buildingCount; ++i) {
                final BuildingState building;
                if ((building = (BuildingState) GameSession.buildings.elementAt(i)).growth < 100) {
                    Busy.active = true;

                    final ScreenUpdater handler =
                            ScreenUpdater.getInstance();

                    handler.sendUpdate(farmId, building.id, 122);
                    didWork = true;
                }
            }

            if (!Busy.active) {
                break;
            }

            System.currentTimeMillis();
            if (Busy.active) {
            }

            MiscUtils.processDelayedRequest(122, buildingCount, 1);
        }

        if (didWork) {
            main.ui.showMessage(Resources.healMessages[0][4]);
            return;
        }
        main.ui.showMessage(Resources.healMessages[0][5]);
    }

    static {
        CalraRel.classLoaded("chg");
        PlantAllTask.running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chg");
        PlantAllTask.running = false;
    }

    public static void staticSuperCleaningRoutine() {
        PlantAllTask.running = false;
    }
}
