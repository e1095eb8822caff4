/*
 * Counts messages from one sender that match fixed texts. When ConfigTask is enabled, it raises
 * hitCount or missCount and may run a TimedItemTask, and a message containing another text sets
 * flagged. While RemoteValueLoader runs in states 14 to 16, a hit text also raises
 * MessageFilter.spareCount. checkTimeout is a separate timer that resets DefaultTarget.instance
 * once ConfigTask.highSetting milliseconds have passed since its first call.
 */
package unnamed;

import calrarel.CalraRel;

final class MessageTracker {
  static {
    CalraRel.classLoaded("bxh");
  }
  
  public static int hitCount = 0;
  public static int missCount = 0;
  public static boolean flagged = false;
  public static long startTime = 0;
  /**
   * Index 1 gates the TimedItemTask(1) run on a hit; index 0 gates TimedItemTask(2) on a miss.
   */
  public static boolean[] pending = new boolean[2];
  
  public static void onMessage(String sender, String text) {
    if(!ConfigTask.enabled && !RemoteValueLoader.running)
      return;
    // The spareCount check comes before the enabled test below, so it still counts when only
    // RemoteValueLoader is running.
    if(sender.equals(TextCatalog.getTwentyFifthText())) {
      if(RemoteValueLoader.running &&
        (GameState2.state == 14 || GameState2.state == 15 || GameState2.state == 16)) {
        if(text.equals(TextCatalog.getTwentySeventhText())) {
          MessageFilter.spareCount++;
        }
      }
      if(!ConfigTask.enabled)
        return;
      // This is checked before the exact-match cases, so a flagging message never counts as a hit
      // or a miss.
      if(text.indexOf(TextCatalog.getTwentySixthText()) != -1) {
        flagged = true;
        return;
      }
      if(text.equals(TextCatalog.getTwentySeventhText())) {
        hitCount++;
        if(pending[1])
          new TimedItemTask(1).execute();
      } else if(text.equals(TextCatalog.getTwentyEighthText())) {
        missCount++;
        if(pending[0])
          new TimedItemTask(2).execute();
      }
    }
  }
  
  public static void checkTimeout() {
    // Zero means no period has started, so the first call records the time. Setting it back to
    // zero after a timeout makes the next call start a new period. For example, with highSetting
    // 3000, a call 3000 ms after the start triggers the reset.
    if(startTime == 0)
      startTime = System.currentTimeMillis();
    if(System.currentTimeMillis() - startTime >= ConfigTask.highSetting) {
      DefaultTarget.instance.reset();
      startTime = 0;
    }
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxh");
    hitCount = 0;
    missCount = 0;
    flagged = false;
    startTime = 0;
    pending = new boolean[2];
  }
  public static void staticSuperCleaningRoutine() {
    hitCount = 0;
    missCount = 0;
    flagged = false;
    startTime = 0;
    pending = null;
  }
}
