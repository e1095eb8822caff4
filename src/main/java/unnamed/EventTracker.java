/*
 * Counts matching text events and starts a ServerWaitTask when the matching trigger flag is on,
 * and separately runs a repeating timeout through checkTimeout. trackEvent acts only when
 * CounterTask.enabled or CacheLoader.running is set and the marker equals text 25. CacheLoader's
 * part only bumps MessageFilter2.countD in game states 14 to 16.
 */
package unnamed;

import calrarel.CalraRel;

final class EventTracker {
   public static int matchCount;
   public static int otherMatchCount;
   public static boolean sawMarker;
   public static long startTime;
   /**
    * Two slots: index 1 gates the task started for a matchCount hit, index 0 the task started for
    * an otherMatchCount hit.
    */
   public static boolean[] triggerEnabled;

   static {
      CalraRel.classLoaded("coi");
      matchCount = 0;
      otherMatchCount = 0;
      sawMarker = false;
      startTime = 0L;
      triggerEnabled = new boolean[2];
   }

   public static void staticSuperCleaningRoutine() {
      matchCount = 0;
      otherMatchCount = 0;
      sawMarker = false;
      startTime = 0L;
      triggerEnabled = null;
   }

   public static void trackEvent(String marker, String value) {
      if ((CounterTask.enabled || CacheLoader.running) && marker.equals(StringTable3.getText25())) {
         if (CacheLoader.running
            && (GameStateFlags.state == 14 || GameStateFlags.state == 15 || GameStateFlags.state == 16)
            && value.equals(StringTable3.getText27())) {
            MessageFilter2.countD++;
         }

         if (CounterTask.enabled) {
            // The substring test runs first, so a value containing text 26 only sets sawMarker and
            // is never counted.
            if (value.indexOf(StringTable3.getText26()) != -1) {
               sawMarker = true;
            } else if (value.equals(StringTable3.getText27())) {
               matchCount++;
               if (triggerEnabled[1]) {
                  new ServerWaitTask(1).start21();
               }
            } else if (value.equals(StringTable3.getText28())) {
               otherMatchCount++;
               if (triggerEnabled[0]) {
                  new ServerWaitTask(2).start21();
               }
            }
         }
      }
   }

   public static void checkTimeout() {
      // Zero means no window is running, so the first call opens one.
      if (startTime == 0L) {
         startTime = System.currentTimeMillis();
      }

      // With maxSize 5000 and a start at 1000, a call at 6000 fires onTimeout, and the reset lets
      // the next call open a new window.
      if (System.currentTimeMillis() - startTime >= CounterTask.maxSize) {
         ChatSender.instance.onTimeout();
         startTime = 0L;
      }
   }

   /**
    * Gives the fields the same values the static initializer sets, including a fresh two-slot
    * triggerEnabled.
    */
   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("coi");
      matchCount = 0;
      otherMatchCount = 0;
      sawMarker = false;
      startTime = 0L;
      triggerEnabled = new boolean[2];
   }
}
