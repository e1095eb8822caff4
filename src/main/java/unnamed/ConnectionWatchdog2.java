package unnamed;

import main.MidletContext;
import main.Navigator;
import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class ConnectionWatchdog2 implements Runnable {
    public static boolean running = false;
    private static long lastActivityTime = 0L;

    private final String primaryText;
    private final String secondaryText;

    static {
        CalraRel.classLoaded("dcw");
    }

    public ConnectionWatchdog2(String primaryText, String secondaryText) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public final void showAndStartTimer() {
        if (!running) {
            Building.getInstance().labelField.setText(this.primaryText);
            Building.getInstance().valueField.setText(this.secondaryText);
            FakeDisplay.getDisplay(MidletContext.midlet).setCurrent(Navigator.display);
            (new Thread(this)).start();
        }
    }

    public final void run() {
        running = true;
        long elapsed = 0L;

        while(running) {
            MiscUtil.sleep(1000);
            if ((elapsed = System.currentTimeMillis() - lastActivityTime) >= 30000L) {
                if (elapsed > 40000L) {
                    Building.getInstance().reset();
                    Navigator.showAlert(Strings.promptTexts[2]);

                    long waitStart = System.currentTimeMillis();

                    // give the state up to 20 seconds to reach -1 before restarting the countdown
                    do {
                        MiscUtil.sleep(100);
                        if (AppState.state == -1) {
                            running = false;
                            MiscUtil.sleep(1000);
                            (new AutoFarmer(true)).execute2();
                            return;
                        }
                    } while(System.currentTimeMillis() - waitStart <= 20000L);

                    lastActivityTime = System.currentTimeMillis();
                } else {
                    Navigator.showAlert((new StringBuffer()).append(Strings.promptTexts[3]).append(40L - elapsed / 1000L).append(Strings.promptTexts[4]).toString());
                }
            }
        }

    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcw");
        running = false;
        lastActivityTime = 0L;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        lastActivityTime = 0L;
    }
}
