/*
 * Uses the same on/off menu pattern as the emotion menu command, but toggles PeriodicTicker and
 * picks the entry from that class's static running flag.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class AutoEmotionSettingCommand implements Action {
   static {
      CalraRel.classLoaded("qv");
   }

   public final void execute() {
      Vector items = new Vector();
      // PeriodicTicker(true) is offered only while the flag is false, and PeriodicTicker(false)
      // only while it is true.
      if (!PeriodicTicker.running) {
         items.addElement(new MenuItem("Bật", new PeriodicTicker(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new PeriodicTicker(false)));
      }

      items.addElement(main.canvas.closeItem);
      main.canvas.showMenu("Auto Cảm Xúc", items);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qv");
   }

   public static void staticSuperCleaningRoutine() {}
}
