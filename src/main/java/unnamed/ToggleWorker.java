/*
 * Turns a background loop on or off: an enabled command starts a thread that calls GameEngine.tick
 * with a 5000 pause between calls, and a disabled one clears the shared running flag so that loop
 * ends.
 */
package unnamed;

import calrarel.CalraRel;

final class ToggleWorker implements Command3, Runnable {

  static {
    CalraRel.classLoaded("dds");
  }

  private final boolean enabled;

  public static boolean running = false;
  private static volatile Thread loop;

  public ToggleWorker(boolean enabled) {
    this.enabled = enabled;
  }

  public final void execute2() {
    if (!this.enabled) {
      running = false;
      main.Navigator.showMessage(Texts.toggleMessages[1][2]);
      return;
    }
    // A repeated enable while running returns without a new thread or message.
    if (running) {
      return;
    }
    running = true;
    (loop = new Thread(this)).start();
    main.Navigator.showMessage(Texts.toggleMessages[1][1]);
  }

  public final void run() {
    // Checking loop makes an older thread exit after a quick off-then-on, leaving only the newest
    // one ticking.
    for (; running && loop == Thread.currentThread(); ) {
      GameEngine.tick();
      GameUtils.sleep(5000);
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dds");
    running = false;
  }

  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
