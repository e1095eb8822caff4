/*
 * Dialog command that reads the item slot from the navigator's input field. It dispatches that
 * slot's id, this action's slot and the value 1 through ActionDispatcher3, then closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

   final class RecallConfirmAction implements Command3 {

      private final int slot;

      static {
         CalraRel.classLoaded("cve");
      }


      RecallConfirmAction(int slot) {
         this.slot = slot;
      }

      public final void execute2() {
         InputField2 input;
         ItemSlot2 state = (input = main.Navigator.inputField).field;
         // The input field must hold a field when this runs. The dialog is closed only after the
         // dispatch has been made.
         ActionDispatcher3.getInstance().dispatch(state.getId(), this.slot, 1);
         main.Navigator.closeDialog();
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cve");
      }

      public static void staticSuperCleaningRoutine() {}
}
