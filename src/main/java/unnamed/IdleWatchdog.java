package unnamed;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class IdleWatchdog implements Runnable {
    public static boolean running;
    private static long lastActivityTime;
    private final String primaryLine;
    private final String secondaryLine;

    static {
        CalraRel.classLoaded("bwj");
        running = false;
        lastActivityTime = 0L;
    }

    public IdleWatchdog(final String primaryLine, final String secondaryLine) {
        this.primaryLine = primaryLine;
        this.secondaryLine = secondaryLine;
    }

    public final void startWatchdog() {
        if (running) {
            return;
        }
        AccountStore.getInstance().primaryField.setValue(this.primaryLine);
        AccountStore.getInstance().secondaryField.setValue(this.secondaryLine);
        FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.game.canvas);
        new Thread(this).start();
    }

    public final void run() {
        running = true;
        while (running) {
            ThreadUtil.sleepMillis(1000);
            long elapsed;
            if ((elapsed = System.currentTimeMillis() - lastActivityTime) >= 30000L) {
                if (elapsed > 40000L) {
                    AccountStore.getInstance().clearAll();
                    main.game.showStatus(UiStrings.smartAutoTexts[2]);
                    final long currentTimeMillis = System.currentTimeMillis();
                    do {
                        ThreadUtil.sleepMillis(100);
                        if (Stage.state == -1) {
                            running = false;
                            ThreadUtil.sleepMillis(1000);
                            new StatusAction(true).execute();
                            return;
                        }
                    } while (System.currentTimeMillis() - currentTimeMillis <= 20000L);
                    lastActivityTime = System.currentTimeMillis();
                } else {
                    main.game.showStatus(UiStrings.smartAutoTexts[3] + (40L - elapsed / 1000L) + UiStrings.smartAutoTexts[4]);
                }
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwj");
        running = false;
        lastActivityTime = 0L;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        lastActivityTime = 0L;
    }
}
