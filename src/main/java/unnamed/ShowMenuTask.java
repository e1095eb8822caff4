package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowMenuTask implements Action3 {
   static {
      CalraRel.classLoaded("cxa");
   }

   public final void execute2() {
      Vector items = new Vector();
      Vector tools = Building.farmTools;

      for(int i = 0; i < tools.size(); ++i) {
         Slot slot;
         if((slot = (Slot)tools.elementAt(i)).id >= 111 && slot.id <= 115) {
            SpriteFrame9 frame = Building.findFrameById(slot.id);
            items.addElement(new PainterButton(frame.label + "(" + slot.count + ")", new QueueWatcher(slot.id), frame));
         }
      }

      if(items.size() > 0) {
         Building.showMenu(items);
      } else {
         Dialogs2.showScreen(Strings.titles[2], Strings.buttonLabels[4], new NullTask());
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxa");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
