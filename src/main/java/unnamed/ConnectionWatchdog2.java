/*
 * Watches how long it has been since lastActivityTime and recovers the session when that runs too
 * long. showAndStartTimer fills the Building login and password fields, shows the main canvas and
 * starts the checking thread unless one is already running. Each second the thread checks the
 * elapsed time. From 30 to 40 seconds it shows a countdown alert. Past 40 seconds it resets the
 * Building and waits up to 20 seconds for GameState4.state to reach -1, then stops and starts
 * AutoFarmer. If the state never reaches -1, the countdown restarts.
 */
package unnamed;

import main.MidletContext;
import main.Navigator;
import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class ConnectionWatchdog2 implements Runnable {
    public static boolean running = false;
    /**
     * Only set in this class; at 0 the first check sees an elapsed time far above 40000 ms, so the
     * reset branch runs on the first tick.
     */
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
            Building.getInstance().loginField.setText(this.primaryText);
            Building.getInstance().passwordField.setText(this.secondaryText);
            FakeDisplay.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
            (new Thread(this)).start();
        }
    }

    public final void run() {
        running = true;
        long elapsed = 0L;

        while(running) {
            GameUtils.sleep(1000);
            if ((elapsed = System.currentTimeMillis() - lastActivityTime) >= 30000L) {
                if (elapsed > 40000L) {
                    Building.getInstance().reset();
                    Navigator.showAlert(Texts.promptTexts[2]);

                    long waitStart = System.currentTimeMillis();

                    // give the state up to 20 seconds to reach -1 before restarting the countdown
                    do {
                        GameUtils.sleep(100);
                        if (GameState4.state == -1) {
                            running = false;
                            GameUtils.sleep(1000);
                            (new AutoFarmer(true)).execute2();
                            // running is already false here, so returning ends the thread without
                            // another loop pass.
                            return;
                        }
                    } while(System.currentTimeMillis() - waitStart <= 20000L);

                    // The state never reached -1 within 20 seconds, so the countdown starts over
                    // from now.
                    lastActivityTime = System.currentTimeMillis();
                } else {
                    // Example: 33500 ms elapsed gives 33 whole seconds, so the alert shows 7.
                    Navigator.showAlert((new StringBuffer()).append(Texts.promptTexts[3]).append(40L - elapsed / 1000L).append(Texts.promptTexts[4]).toString());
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
