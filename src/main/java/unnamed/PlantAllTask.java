package unnamed;

import calrarel.CalraRel;

final class PlantAllTask
        implements Command3, Runnable
{
    private static boolean running = false;

    public final void execute2()
    {
        // Không chạy nếu cờ running đang bật
        if (PlantAllTask.running) return;

        new Thread(this).start();
    }

    public final void run()
    {
        final int farmId = LandMapScreen.ownerId;
        final int buildingCount = LandMapScreen.plantings.size();

        boolean didWork = false;

        GameUtils.processDelayedRequest(122, buildingCount, 1);

        // --------------------------------------------------
        // Gửi lệnh cho các building có growth < 100, lặp khi còn Busy
        // --------------------------------------------------
        while (true)
        {
            for (int i = 0; i < buildingCount; ++i) {
                final Monster2 building;
                if ((building = (Monster2) LandMapScreen.plantings.elementAt(i)).health < 100) {
                    Flags3.feedPending = true;

                    final PacketSender3 handler =
                            PacketSender3.getInstance();

                    handler.sendAction(farmId, building.lineCount, 122);
                    didWork = true;
                }
            }

            if (!Flags3.feedPending) {
                break;
            }

            long waitStart = System.currentTimeMillis();
            while (Flags3.feedPending && System.currentTimeMillis() - waitStart < 20000L) {
                GameUtils.sleep(10);
            }

            GameUtils.processDelayedRequest(122, buildingCount, 1);
        }

        if (didWork) {
            main.Navigator.showMessage(Texts.healMessages[0][4]);
            return;
        }
        main.Navigator.showMessage(Texts.healMessages[0][5]);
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
