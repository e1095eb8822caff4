/*
 * Posts a rotating list of tip strings to chat from a background thread, one every
 * intervalSeconds. A looping instance's execute starts a thread unless one is running, and a
 * non-looping instance's execute stops it by clearing running. Tips are loaded from tipsUrl, or
 * from a localized fallback when nothing is loaded, and are split on "/n".
 */
package unnamed;

import calrarel.CalraRel;

public final class TipRotator implements Action, Runnable {

  public static volatile boolean running;

  private static volatile Thread loopThread;

  public static int intervalSeconds;

  private String[] tips;

  private final boolean looping;

  public static String tipsUrl;

  static {
    CalraRel.classLoaded("bbz");
    running = false;
    intervalSeconds = 5;
    tipsUrl = LocalizedStrings.menuLabels[0][0].toLowerCase();
  }

  public TipRotator(boolean loop) {
    looping = loop;
  }

  public static void showMessage(String msg) {
    ((ItemEntry)main.world.player).bubble = new SpeechBubble3(100, msg, (byte)1);
    ((ItemEntry)main.world.player).bubble.setPosition(main.world.player.x, main.world.player.y - 45);
  }

  /**
   * Zero and negative values are ignored, keeping the previous interval.
   */
  public static void setIntervalSeconds(int s) {
    if(s > 0) {
      intervalSeconds = s;
    }
  }

  public final void execute() {
    if(!looping) {
      running = false;
      main.screen.showStatus(LocalizedStrings.menuLabels[0][7]);
      return;
    }

    // Prevents a second loop thread while one is already active.
    if(running) {
      return;
    }

    running = true;
    loopThread = new Thread(this);
    loopThread.start();
    main.screen.showStatus(LocalizedStrings.menuLabels[0][6]);
  }

  public final void run() {
    running = true;
    int index = 0;
    String data;
    if((data = MathUtil.loadString(tipsUrl)) != null && data.length() > 0) {
      tips = StringUtils2.split(data, "/n");
    }
    else {
      tips = StringUtils2.split(LocalizedStrings.menuLabels[0][5], "/n");
    }

    // The thread check makes an older thread exit once loopThread points to a newer one.
    while(running && loopThread == Thread.currentThread()) {
      // Wraps to the start: with 3 tips, the order is 0, 1, 2, 0.
      if(index >= tips.length) {
        index = 0;
      }

      if(main.screen.mode == ChatBot.instance) {
        ChatBot.instance.say(tips[index]);
      }
      else {
        ChatSender2.getInstance().send(tips[index]);
      }

      ++index;
      // The interval is read on every pass, so a change takes effect on the next wait: 5 gives
      // 5000 ms.
      StringUtils2.sleep(intervalSeconds * 1000);
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbz");
    running = false;
    intervalSeconds = 5;
    tipsUrl = LocalizedStrings.menuLabels[0][0].toLowerCase();
  }

  /**
   * Stops the loop by clearing the flag, which the thread sees at its next check.
   */
  public static void staticSuperCleaningRoutine() {
    running = false;
    intervalSeconds = 0;
  }

}
