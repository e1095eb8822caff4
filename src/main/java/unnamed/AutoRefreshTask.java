/*
 * Starts or stops a background loop that calls Controller.refresh every five seconds. The shared
 * static running flag keeps a second loop from starting while one runs, and it is also the only
 * way to stop the loop: a task built with enabled false clears the flag.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoRefreshTask implements Action2, Runnable {
  static {
    CalraRel.classLoaded("bxg");
    running = false;
  }
  
  public static boolean running;
  private final boolean enabled;
  public AutoRefreshTask(boolean enabled) {
    this.enabled = enabled;
  }
  
  public final void execute() {
    if(!enabled) {
      running = false;
      main.g.showMessage(BotStrings.autoChatTexts[1][2]);
      return;
    }
    if(running)
      return;
    new Thread(this).start();
    main.g.showMessage(BotStrings.autoChatTexts[1][1]);
  }
  
  public final void run() {
    // Each refresh comes before the sleep, so the first refresh is immediate, and a cleared flag
    // is seen at most one 5000 ms sleep later.
    for(running = true; running; Util.sleepMillis(5000))
      Controller.refresh();
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxg");
    running = false;
  }
  public static void staticSuperCleaningRoutine() {
    running = false;
  }
}
