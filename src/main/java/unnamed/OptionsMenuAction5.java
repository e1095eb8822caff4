/*
 * Builds a three-entry menu on execute, a Config2 toggle and then options and login entries, and
 * shows it through the MenuManager3 singleton.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction5 implements Action2 {
   static {
      CalraRel.classLoaded("cni");
   }

   public final void execute() {
      Vector items;
      (items = new Vector()).addElement(!Config2.active?new MenuItem(Resources.dialogButtons[5], new Config2(true)):new MenuItem(Resources.dialogButtons[6], new Config2(false)));
      items.addElement(new MenuItem(Resources.autoChatTexts[0][2], new ShowOptionsMenu()));
      items.addElement(new MenuItem(Resources.autoChatTexts[0][3], new ServerLoginAction(Resources.autoChatTexts[0][0], Resources.autoChatTexts[0][4])));
      MenuManager3.getInstance().show(items, 2);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cni");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
