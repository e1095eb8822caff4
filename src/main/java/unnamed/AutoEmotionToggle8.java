/*
 * Sends emotion 11 every 500 ms on a background thread while the static active flag stays true. An
 * instance built with true starts the loop if none runs, and one built with false clears the flag
 * to stop it.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionToggle8 implements Action9, Runnable {
   public static boolean active;

   private boolean enabled;

   public AutoEmotionToggle8(boolean enabled) {
      this.enabled = enabled;
   }

   public final void perform() {
      if(!this.enabled) {
         active = false;
      } else if(!active) {
         (new Thread(this)).start();
      }

   }

   public final void run() {
      // The sleep comes before each send, so clearing the flag mid-sleep still lets one last
      // emotion go out.
      for(active = true; active; Input.sendEmotion(11)) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            ;
         }
      }

   }


   static {
      CalraRel.classLoaded("pq");
      active = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pq");
      active = false;
   }

   public static void staticSuperCleaningRoutine() {
      // Clearing the flag here also ends a running loop at its next check.
      active = false;
   }
}
