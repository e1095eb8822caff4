/*
 * Shows a two-option list through ListMenu2: the primary option carries code 14, the secondary
 * carries 15, and 0 is passed as the second argument.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class StartupMenuTask implements Action {
   public final void execute() {
      Vector options = new Vector();
      options.addElement(new MenuItem(MessageIds.optionPrimary, 14));
      options.addElement(new MenuItem(MessageIds.optionSecondary, 15));
      ListMenu2.getInstance().show(options, 0);
   }

   static {
      CalraRel.classLoaded("qi");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qi");
   }

   public static void staticSuperCleaningRoutine() {}
}
