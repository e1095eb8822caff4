/*
 * Sends emotion 10 every 500 ms on a background thread while the static active flag stays true. An
 * instance built with true starts the loop if none runs, and one built with false clears the flag
 * to stop it.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionToggle5 implements Action9, Runnable {
   public static boolean active;

   private boolean enabled;

   public AutoEmotionToggle5(boolean enabled) {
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
      for(active = true; active; Input.sendEmotion(10)) {
         try {
            Thread.sleep(500L);
         } catch (InterruptedException e) {
            ;
         }
      }

   }


   static {
      CalraRel.classLoaded("pi");
      active = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pi");
      active = false;
   }

   public static void staticSuperCleaningRoutine() {
      // Clearing the flag here also ends a running loop at its next check.
      active = false;
   }
}
