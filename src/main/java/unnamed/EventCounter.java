/*
 * Counts chat messages whose key matches one fixed text and may trigger server-wait tasks from
 * them. Nothing happens unless ModeSwitchTask2.paused or HttpPoller.started is set. A match of
 * text27 while polling in states 14 to 16 raises MessageFilter3.retryCount. When paused, a message
 * containing text26 sets flagSeen, while text27 and text28 raise the two counters and run
 * ServerWaitTask 1 or 2 if their slot is enabled. checkTimeout starts its clock on the first call
 * and refreshes the battle scene after maxDelay.
 */
package unnamed;

import calrarel.CalraRel;

final class EventCounter {

  static {
    CalraRel.classLoaded("ddt");
  }

  public static int firstCount = 0;

  public static int secondCount = 0;

  public static boolean flagSeen = false;

  public static long lastTime = 0L;

  public static boolean[] enabledSlots = new boolean[2];

  public static void onMessage(String key, String text) {
    if (!ModeSwitchTask2.paused && !HttpPoller.started) {
      return;
    }

    if (key.equals(StringTable3.getText25())) {
      if (HttpPoller.started) {
        if ((GameState4.state == 14 || GameState4.state == 15 ||
            GameState4.state == 16) && text.equals(StringTable3.getText27())) {
          MessageFilter3.retryCount++;
        }
      }

      if (!ModeSwitchTask2.paused) {
        return;
      }

      if (text.indexOf(StringTable3.getText26()) != -1) {
        flagSeen = true;
      } else if (text.equals(StringTable3.getText27())) {
        firstCount++;
        if (enabledSlots[1]) {
          (new ServerWaitTask(1)).execute2();
        }
      } else if (text.equals(StringTable3.getText28())) {
        secondCount++;
        if (enabledSlots[0]) {
          (new ServerWaitTask(2)).execute2();
        }
      }
    }
  }

  public static void checkTimeout() {
    if (lastTime == 0L) {
      lastTime = System.currentTimeMillis();
    }

    if (System.currentTimeMillis() - lastTime >= ModeSwitchTask2.maxDelay) {
      BattleScene.current.refresh();
      lastTime = 0L;
    }
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("ddt");
    firstCount = 0;
    secondCount = 0;
    flagSeen = false;
    lastTime = 0L;
    enabledSlots = new boolean[2];
  }

  public static void staticSuperCleaningRoutine() {
    firstCount = 0;
    secondCount = 0;
    flagSeen = false;
    lastTime = 0L;
    enabledSlots = null;
  }
}
