package unnamed;

import calrarel.CalraRel;

   final class cve implements Command3 {

      private final int slot;

      static {
         CalraRel.classLoaded("cve");
      }


      cve(int slot) {
         this.slot = slot;
      }

      public final void execute2() {
         InputField2 input;
         // Dispatches with the input field's game state id, this slot and 1, then closes the
         // dialog.
         GameState3 state = (input = main.navigator.inputField).state;
         ActionDispatcher3.getInstance().dispatch(state.getId(), this.slot, 1);
         main.navigator.closeDialog();
      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cve");
      }

      public static void staticSuperCleaningRoutine() {}
}
