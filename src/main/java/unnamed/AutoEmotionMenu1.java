/*
 * Shows an "Auto Cảm Xúc" menu holding one toggle item and the shared back item; which toggle
 * appears depends on the static AutoEmotionToggle1.active flag at the moment perform runs.
 */
package unnamed;

import java.util.Vector;

import main.Messages;

import calrarel.CalraRel;

final class AutoEmotionMenu1 implements Action9 {

   public final void perform() {
      Vector items = new Vector();
      // When inactive, offer the item that turns it on (true); otherwise offer the one that turns
      // it off (false).
      if(!AutoEmotionToggle1.active) {
         items.addElement(new MenuItem5("B\u1eadt", new AutoEmotionToggle1(true)));
      } else {
         items.addElement(new MenuItem5("T\u1eaft", new AutoEmotionToggle1(false)));
      }

      items.addElement(Messages.backItem);
      Messages.showMenu("Auto C\u1ea3m X\u00fac", items);
   }

   public final void execute() {
      perform();
   }


   static {
      CalraRel.classLoaded("ox");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ox");
   }

   public static void staticSuperCleaningRoutine() {}
}
