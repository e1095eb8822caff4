/*
 * Runs an endless loop that shows a fixed message and then pauses 900000 ms, which is 15 minutes,
 * so the message repeats four times an hour for as long as the thread runs.
 */
package unnamed;

import main.Messages;

import calrarel.CalraRel;

public final class ReminderThread extends Thread {

   public void run() {
      while(true) {
         Messages.showMessage(TextDecoder.decode(new int[]{129, 101, 171, 154, 85, 152, 157, 303, 152, 85, 162, 7938, 158, 85, 163, 156, 485, 7954, 158, 85, 152, 296, 85, 163, 157, 7972, 163, 156, 85, 165, 157, 303, 169, 85, 156, 158, 279, 174, 85, 164, 163, 161, 158, 163, 154, 85, 171, 170, 158, 85, 171, 7920, 86}));
         StringUtils.pause(900000);
      }
   }


   static {
      CalraRel.classLoaded("pl");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pl");
   }

   public static void staticSuperCleaningRoutine() {}
}
