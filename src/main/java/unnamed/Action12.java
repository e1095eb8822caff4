/*
 * Sends water and pest requests for the current level's crops to the server on a background
 * thread, then waits for the replies. execute starts run only while the static running flag is
 * clear. run keeps running and CropMenuOne.busy set until it ends, and clears both on each exit
 * path. Replies are awaited by polling Flags4.waitingReply, which run sets before each send and
 * which only the timeout branch here clears.
 */
package unnamed;

import java.util.Vector;

import main.MainScreen;

import calrarel.CalraRel;

final class Action12 implements Action9, Runnable {
   /**
    * Blocks a second run from starting; cleared on every exit path of run and by both static
    * routines.
    */
   private static boolean running;

   static {
      CalraRel.classLoaded("ng");
      running = false;
   }

   Action12() {
      super();
   }

   public final void execute() {
      if (!running) {
         (new Thread(this)).start();
      }
   }

   public final void run() {
      running = true;
      CropMenuOne.busy = true;
      boolean sentAny = false;
      boolean blocked = false;
      int levelId = Level.currentId;
      Vector crops = Level.crops;
      StringUtils.prepare(123, crops.size(), 1);
      StringUtils.prepare(124, crops.size(), 1);

      for(int index = 0; index < crops.size(); ++index) {
         Crop crop;
         // Crops at stage 6 or above are skipped. A stage-5 crop sends nothing itself and only
         // marks the batch as blocked, while the other crops still send their requests.
         if ((crop = (Crop)crops.elementAt(index)).stage < 6) {
            if (crop.stage == 5) {
               blocked = true;
            } else {
               if (crop.needsWater) {
                  // Set before the send, so a reply that arrives quickly cannot be overwritten by
                  // a late assignment.
                  Flags4.waitingReply = true;
                  Network.getInstance().sendCropAction(levelId, index, 123);
                  sentAny = true;
               }

               if (crop.hasPests) {
                  Flags4.waitingReply = true;
                  Network.getInstance().sendCropAction(levelId, index, 124);
                  sentAny = true;
               }
            }
         }
      }

      // The blocked dialog wins: no wait for replies happens, even when requests were already
      // sent.
      if (blocked) {
         MenuFactory3.addMenuItem(Strings.dialogTitles[1], Strings.cropMessages[2], new Action13());
         running = false;
         CropMenuOne.busy = false;
      } else {
         if (sentAny) {
            long startTime = System.currentTimeMillis();

            // Wait up to 20 seconds for the replies, then offer a retry.
            while(Flags4.waitingReply) {
               StringUtils.sleep(10);
               // Timing starts before the first sleep, so the limit covers the whole wait and not
               // each poll.
               if (System.currentTimeMillis() - startTime >= 20000L) {
                  running = false;
                  CropMenuOne.busy = false;
                  Flags4.waitingReply = false;
                  // The retry item holds a fresh Action12, which can start because running was
                  // cleared just above.
                  MenuFactory3.addMenuItem(Strings.dialogTitles[2], Strings.errorMessages[1], new Action12());
                  return;
               }
            }

            MainScreen.showStatus(Strings.statusTexts[1][3]);
         } else {
            MainScreen.showStatus(Strings.cropMessages[0]);
         }

         running = false;
         CropMenuOne.busy = false;
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ng");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }
}
