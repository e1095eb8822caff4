/*
 * Sends a list of chat lines one by one, in a loop on a background thread, until it is turned off.
 * The lines come from the record stored under sourceKey, or from a built-in text when that record
 * is missing or empty, and are split on "/n". The static enabled flag and the worker reference
 * control the loop. Clearing enabled stops it, and a newer thread that replaces worker makes older
 * loops exit.
 */
package unnamed;

import calrarel.CalraRel;

public final class MessageBroadcaster implements Action4, Runnable {

   public static boolean enabled;
   public static int intervalSeconds;
   private String[] lines;
   private final boolean autoMode;
   public static String sourceKey;
   private static volatile Thread worker;

   static {
      CalraRel.classLoaded("ckb");
      enabled = false;
      intervalSeconds = 5;
      sourceKey = ResourceStrings.autoChatTexts[0][0].toLowerCase();
   }

   public MessageBroadcaster(boolean autoMode) {
      this.autoMode = autoMode;
   }

   public static void setMessage(String message) {
      ((ItemEntry)main.world.scene).notice = new Notice(100, message, (byte)1);
      ((ItemEntry)main.world.scene).notice.draw(main.world.scene.x, main.world.scene.y - 45);
   }

   /**
    * Zero or negative values are ignored, so the previous interval stays.
    */
   public static void setInterval(int seconds) {
      if(seconds > 0) {
         intervalSeconds = seconds;
      }

   }

   /**
    * Auto mode starts a thread only when none is enabled. Any other mode clears the flag, and the
    * running loop ends once its current sleep finishes.
    */
   public final void execute() {
      if(!this.autoMode) {
         enabled = false;
         main.ui.showMessage(ResourceStrings.autoChatTexts[0][7]);
      } else {
         if(enabled) {
            return;
         }

         enabled = true;
         (new Thread(this)).start();
         main.ui.showMessage(ResourceStrings.autoChatTexts[0][6]);
      }
   }

   public final void run() {
      // Only the latest thread to store itself here keeps looping.
      worker = Thread.currentThread();
      enabled = true;
      String saved;
      this.lines = ((saved = Downloader.readRecord(sourceKey)) == null || saved.length() <= 0)?GameUtils.splitString(ResourceStrings.autoChatTexts[0][5], "/n"):GameUtils.splitString(saved, "/n");
      int index = 0;

      while(enabled && worker == Thread.currentThread()) {
         // Wraps around, so with three lines the order is 0, 1, 2, 0, and so on.
         if(index >= this.lines.length) {
            index = 0;
         }

         if(main.ui.chatMode == ChatSender.instance) {
            ChatSender.instance.send(this.lines[index]);
         } else {
            ChatService.getInstance().send(this.lines[index]);
         }

         ++index;
         // With the default of 5 seconds this waits 5000 ms between messages.
         GameUtils.sleep(intervalSeconds * 1000);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckb");
      enabled = false;
      intervalSeconds = 5;
      sourceKey = ResourceStrings.autoChatTexts[0][0].toLowerCase();
   }

   public static void staticSuperCleaningRoutine() {
      enabled = false;
      intervalSeconds = 0;
   }
}
