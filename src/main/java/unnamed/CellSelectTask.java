/*
 * Action that selects a cell by its id through the shared Commands instance and then asks the UI
 * to redraw.
 */
package unnamed;

import calrarel.CalraRel;

final class CellSelectTask implements Action4 {

   private final int cellId;

   static {
      CalraRel.classLoaded("ckg");
   }

   CellSelectTask(int cellId) {
      this.cellId = cellId;
   }

   public final void execute() {
      // The id is narrowed to short, so ids outside the short range wrap around.
      Commands.getInstance().selectCell((short)this.cellId);
      main.ui.updateView();
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckg");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
