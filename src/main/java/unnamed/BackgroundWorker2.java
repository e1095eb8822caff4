/*
 * Runs a repeated action-code loop chosen from a menu. An instance built with elem -1 shows the
 * choice menu, whose items are new instances carrying fixed elems. Executing one of those stores
 * its elem in mode and starts run on a new thread. While the static running flag is set, executing
 * any instance opens a confirmation instead, and that confirmation's disabled instance clears the
 * flag. run keeps sending through SoundManager until running is cleared or GameStateFlags.state
 * leaves 23.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BackgroundWorker2 implements Action2, Runnable {
   public static boolean running;
   public static int targetId;
   private static int mode;
   private final int elem;
   private final boolean enabled;
   public static int sl;
   public static int qn;

   public BackgroundWorker2(boolean enabled, int elem) {
      this.enabled = enabled;
      this.elem = elem;
   }

   /**
    * Maps the current mode to a display label; menu modes 4, 9 and 10, and the initial -1, get the
    * default text.
    */
   private static String modeName() {
      String name;
      switch(mode) {
      case 2:
         name = Resources.autoJewelTexts[7];
         break;
      case 3:
         name = Resources.autoJewelTexts[8];
         break;
      case 5:
         name = Resources.autoJewelTexts[1];
         break;
      case 6:
         name = Resources.autoJewelTexts[2];
         break;
      case 7:
         name = Resources.autoJewelTexts[3];
         break;
      case 8:
         name = Resources.autoJewelTexts[4];
         break;
      default:
         name = Resources.autoJewelTexts[10];
      }

      return name;
   }

   public final void execute() {
      BackgroundWorker2 worker;
      if(!(worker = this).enabled) {
         running = false;
      }

      if(running) {
         Preferences.openMenu(Resources.autoJewelTexts[11], Resources.autoJewelTexts[12] + modeName() + Resources.autoJewelTexts[13], new BackgroundWorker2(false, -1));
      } else if(worker.elem == -1) {
         Vector items;
         (items = new Vector()).addElement(new MenuItem(Resources.autoJewelTexts[14], new BackgroundWorker2(true, 7)));
         items.addElement(new MenuItem(Resources.autoJewelTexts[15], new BackgroundWorker2(true, 8)));
         items.addElement(new MenuItem(Resources.autoJewelTexts[16], new BackgroundWorker2(true, 9)));
         items.addElement(new MenuItem(Resources.autoJewelTexts[17], new BackgroundWorker2(true, 10)));
         items.addElement(new MenuItem(Resources.autoJewelTexts[20], new BackgroundWorker2(true, 4)));
         items.addElement(new MenuItem(Resources.autoJewelTexts[21], new BackgroundWorker2(true, 5)));
         MenuManager3.getInstance().show(items, 2);
      } else {
         mode = worker.elem;
         (new Thread(worker)).start();
      }
   }

   public final void run() {
      main.ui.showMessage(Resources.autoJewelTexts[23] + modeName() + Resources.autoJewelTexts[24]);
      running = true;
      int count = 0;

      while(running) {
         // Leaving state 23 clears the flag, but the current pass still sends once more before the
         // loop test ends it.
         if(GameStateFlags.state != 23) {
            running = false;
         }

         SoundManager.getInstance().sendActionCode(targetId, 0, this.elem);
         // pause for qn ms after every sl requests
         if((count = count + 1) >= sl) {
            count = 0;
            // With the initial values that means 100 sends, then a 1500 ms sleep.
            System.gc();
            MiscUtils.sleep(qn);
         }
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cne");
      running = false;
      targetId = 0;
      mode = -1;
      sl = 100;
      qn = 1500;
   }

   /**
    * The reset values differ from the initial ones: mode is 0, and with sl at 0 every send reaches
    * the pause branch.
    */
   public static void staticSuperCleaningRoutine() {
      running = false;
      targetId = 0;
      mode = 0;
      sl = 0;
      qn = 0;
   }

   static {
      CalraRel.classLoaded("cne");
      running = false;
      targetId = 0;
      mode = -1;
      sl = 100;
      qn = 1500;
   }
}
