/*
 * Shows a menu that starts or stops the repeating emotion loop in AutoEmotionToggle4, followed by
 * the shared back item.
 */
package unnamed;

import java.util.Vector;

import main.Messages;

import calrarel.CalraRel;

final class AutoEmotionMenu4 implements Action9 {

   public final void perform() {
      Vector items = new Vector();
      // The flag is read on every call, so the menu offers only the action that flips the loop's
      // current state.
      if(!AutoEmotionToggle4.active) {
         items.addElement(new MenuItem5("B\u1eadt", new AutoEmotionToggle4(true)));
      } else {
         items.addElement(new MenuItem5("T\u1eaft", new AutoEmotionToggle4(false)));
      }

      items.addElement(Messages.backItem);
      Messages.showMenu("Auto C\u1ea3m X\u00fac", items);
   }


   static {
      CalraRel.classLoaded("pe");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("pe");
   }

   public static void staticSuperCleaningRoutine() {}
}
