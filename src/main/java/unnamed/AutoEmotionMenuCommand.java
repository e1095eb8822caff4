/*
 * Shows a two-item menu: one entry that starts AutoEmotionThread when its static flag is clear, or
 * stops it when set, followed by the canvas's close item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionMenuCommand implements Action {
   static {
      CalraRel.classLoaded("qr");
   }

   public final void execute() {
      Vector items = new Vector();
      // The shared static flag decides which entry appears, so the menu reflects a loop started by
      // any instance.
      if (!AutoEmotionThread.running) {
         items.addElement(new MenuItem("Bật", new AutoEmotionThread(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmotionThread(false)));
      }

      items.addElement(main.canvas.closeItem);
      main.canvas.showMenu("Auto Cảm Xúc", items);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qr");
   }

   public static void staticSuperCleaningRoutine() {}
}
