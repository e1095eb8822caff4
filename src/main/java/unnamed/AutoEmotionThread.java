/*
 * Starts or stops a background loop that calls AlertManager.sendEmotion(4) every half second. The
 * static running flag is shared by all instances and is the only signal that ends the loop.
 */
package unnamed;

import calrarel.CalraRel;

final class AutoEmotionThread implements Action, Runnable {
   public static boolean running;
   private boolean enabled;

   static {
      CalraRel.classLoaded("qt");
      running = false;
   }

   public AutoEmotionThread(boolean enabled) {
      this.enabled = enabled;
   }

   public final void execute() {
      if (!this.enabled) {
         running = false;
      } else {
         if (running) {
            return;
         }

         (new Thread(this)).start();
      }

   }

   public final void run() {
      running = true;

      // Clearing running from execute(false) or a reset ends the loop after at most one more sleep
      // and send.
      while(running) {
         try {
            // An interrupt only cuts the wait short; the loop then sends and continues.
            Thread.sleep(500L);
         } catch (InterruptedException e) {
         }

         AlertManager.sendEmotion(4);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qt");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }
}
