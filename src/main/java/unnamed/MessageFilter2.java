/*
 * Decides which incoming server messages the automation modes swallow, and handles two related
 * server responses. isBlockedMessage compares the text against StringTable3 entries. Which entries
 * it checks depends on GameStateFlags.state and on flags of BackgroundWorker, BackgroundWorker2
 * and CacheLoader. As side effects it clears flags or schedules follow-up steps. awaitingConfirm
 * carries state between calls, so one message can be matched with the later message that confirms
 * it.
 */
package unnamed;

import java.util.Enumeration;

import calrarel.CalraRel;

public final class MessageFilter2 {
   public static int countA;
   public static int countB;
   public static int countC;
   public static int countD;
   private static boolean awaitingConfirm;

   static {
      CalraRel.classLoaded("cnh");
      countA = 0;
      countB = 0;
      countC = 0;
      countD = 0;
      awaitingConfirm = false;
   }

   // Returns true when the server message is consumed by an automation mode.
   public static boolean isBlockedMessage(String message) {
      if(GameStateFlags.state == 24) {
         if((BackgroundWorker.active || FarmMenuBuilder.opened || MainMenuBuilder2.opened) && message.equals(StringTable3.getText12())) {
            return true;
         }

         // Both matches are computed first, so a message equal to both texts clears both flags.
         boolean matches16 = message.equals(StringTable3.getText16());
         boolean matches15 = message.equals(StringTable3.getText15());
         if(matches16 || matches15) {
            if(matches16) {
               Busy.loading = false;
            }

            if(matches15) {
               Busy.blocking = false;
            }

            return true;
         }
      }

      if(GameStateFlags.state == 23 && BackgroundWorker2.running) {
         if(message.indexOf(StringTable3.getText17()) != -1 || message.indexOf(StringTable3.getText18()) != -1 || message.indexOf(StringTable3.getText19()) != -1) {
            return true;
         }

         // These texts end the worker's loop but are still passed on, unlike the three above.
         if(message.indexOf(StringTable3.getText20()) != -1 || message.indexOf(StringTable3.getText21()) != -1 || message.indexOf(StringTable3.getText22()) != -1 || message.indexOf(StringTable3.getText23()) != -1) {
            BackgroundWorker2.running = false;
            return false;
         }
      }

      if(CacheLoader.running && (GameStateFlags.state == 14 || GameStateFlags.state == 15 || GameStateFlags.state == 16)) {
         // Queues scheduler step 448; the next message equal to text 12 is then treated as its
         // confirmation.
         if(message.equals(StringTable3.getText13())) {
            Scheduler.getInstance().schedule(448, 1);
            awaitingConfirm = true;
            return true;
         }

         if(awaitingConfirm && message.equals(StringTable3.getText12())) {
            awaitingConfirm = false;
            countC++;
            SowingScene.getInstance().removeCrop(main.hub.player.id);
            SowingScene.getInstance().enterScene(0, 0);
            return true;
         }

         // The length test guards substring: only messages of at least 11 characters are compared,
         // by their first 11.
         if(message.length() > 10 && message.substring(0, 11).equals(StringTable3.getText14())) {
            ++countB;
            if(CacheLoader.loading && !CacheLoader.values.isEmpty()) {
               Enumeration keys = CacheLoader.values.keys();

               // Removes every cached key that is also pending; any keys that remain are reported
               // through a new RemoteReporter.
               while(keys.hasMoreElements()) {
                  Integer key;
                  if(CacheLoader.pendingValues.containsKey(key = (Integer)keys.nextElement())) {
                     CacheLoader.values.remove(key);
                  }
               }

               if(!CacheLoader.values.isEmpty()) {
                  RemoteReporter reporter;
                  (reporter = new RemoteReporter()).start23();
               }
            }

            return true;
         }
      }

      return false;
   }

   public static void handleMapCheck(int playerId, int value) {
      // Acts only for the local player with a positive value. The session is reset in that case,
      // then either a message shows or, while CacheLoader runs, the scene dispatches step 9.
      if(playerId == main.hub.player.id && value > 0) {
         NetSession.getInstance().reset(0, 0);
         if(!CacheLoader.running) {
            main.ui.showMessage(Resources.healMessages[2]);
         }else {
            SceneManager.getInstance().dispatch(9, (byte)0, 1);
         }

      }
   }

   public static boolean handleItemResponse(SowingScene scene, PlotItem plot, int slot, short result) {
      // Returns false unless the result is -1 for a known plot. Item types 2 and 13 are placed at
      // the given slot; other types are dropped from Controller2.pendingItems.
      if(plot != null && result == -1) {
         if(plot.item.itemType != 2 && plot.item.itemType != 13) {
            Controller2.pendingItems.removeElement(plot);
            return true;
         } else {
            plot.slot = slot;
            plot.placed = true;
            plot.setState(0);
            if(plot.item.ownerId == main.hub.player.id) {
               scene.enterScene(1, 0);
            }

            return true;
         }
      } else {
         return false;
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cnh");
      countA = 0;
      countB = 0;
      countC = 0;
      countD = 0;
      awaitingConfirm = false;
   }

   public static void staticSuperCleaningRoutine() {
      countA = 0;
      countB = 0;
      countC = 0;
      countD = 0;
      awaitingConfirm = false;
   }
}
