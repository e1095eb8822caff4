/*
 * Shows header and footer text, then runs a loop on its own thread that checks every second how
 * long it has been since lastTime. From 30 s to 40 s it shows a countdown. Past 40 s it clears the
 * cache, shows a status text and waits up to 20 s for GameStateFlags.state to reach -1. If it
 * does, the loop stops and Restarter(true) starts; if not, lastTime is reset and the loop goes on.
 * Only this class writes lastTime, and it starts at 0, so the first check always takes the
 * over-40-second path.
 */
package unnamed;

import calrarel.FakeDisplay;
import calrarel.CalraRel;

final class ReconnectWatchdog implements java.lang.Runnable {
  static {
    CalraRel.classLoaded("cnk");
  }
  public static boolean running = false;
  private static long lastTime = 0L;
  private final String headerText;
  private final String footerText;

  public ReconnectWatchdog(String hText, String fText) {
    this.headerText = hText;
    this.footerText = fText;
  }

  /**
   * If a watchdog thread is already running, this returns before the header, footer or screen are
   * touched.
   */
  public final void show() {
    if (running) {
      return;
    }
    CacheHolder.instance().headerField.setText(this.headerText);
    CacheHolder.instance().footerField.setText(this.footerText);
    FakeDisplay.getDisplay(main.app.midlet).setCurrent(main.screen.canvas);
    new java.lang.Thread(this).start();
  }

  public final void run() {
    running = true;
    while (running) {
      MiscUtils.sleep(1000);
      long elapsed;
      // Under 30 s nothing is shown and the loop just sleeps again.
      if ((elapsed = System.currentTimeMillis() - lastTime) >= 30000L) {
        if (elapsed > 40000L) {
          CacheHolder.instance().clear();
          main.screen.showStatus(Resources.reconnectTexts[2]);
          long waitStart = System.currentTimeMillis();
          // Wait up to 20 seconds for the state to reach -1, then restart
          do {
            MiscUtils.sleep(100);
            if (GameStateFlags.state == -1) {
              running = false;
              MiscUtils.sleep(1000);
              new Restarter(true).start();
              return;
            }
          } while (System.currentTimeMillis() - waitStart <= 20000L);
          lastTime = System.currentTimeMillis();
          continue;
        }
        // For example, an elapsed time of 33500 ms gives 33500/1000 = 33, so 40 - 33 = 7 is shown.
        main.screen.showStatus(Resources.reconnectTexts[3] + (40L - elapsed / 1000L) + Resources.reconnectTexts[4]);
      }
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnk");
    running = false;
    lastTime = 0L;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
    lastTime = 0L;
  }
}
