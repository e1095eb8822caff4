/*
 * Action that shows a menu with two entries: a toggle that starts or stops polling, chosen from
 * PollTask.running, followed by the shared back item.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuOpenTask implements Action4 {

   static {
      CalraRel.classLoaded("cjz");
   }

   public final void execute() {
      Vector menu;
      (menu = new Vector()).addElement(PollTask.running?new MenuItem3(ResourceStrings.dialogButtons[6], new PollTask(false)):new MenuItem3(ResourceStrings.dialogButtons[5], new PollTask(true)));
      menu.addElement(main.ui.backItem);
      main.ui.showMenu(ResourceStrings.autoChatTexts[1][0], menu);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cjz");
   }

   public static void staticSuperCleaningRoutine() {
   }

}
