package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuTask implements Action3 {
   static {
      CalraRel.classLoaded("cxd");
   }

   public final void execute2() {
      Vector items;
      (items = new Vector()).addElement(new MenuItem2(Strings.menuLabels[0][10], new TextInputScreen2()));
      items.addElement(new MenuItem2(Strings.menuLabels[0][11], new SetupStepTask((byte)1)));
      MenuManager.getInstance().show(items, 2);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxd");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
