/*
 * Action that sends its stored code and argument through ScreenUpdater, narrowed to short and
 * byte, and then clears UiState.busy.
 */
package unnamed;

import calrarel.CalraRel;

final class DelayedItemAction implements Action2 {
   private final int actionCode;
   private final int actionArg;

   static {
      CalraRel.classLoaded("cnc");
   }

   DelayedItemAction(int actionCode, int actionArg, int unused) {
      this.actionCode = actionCode;
      this.actionArg = actionArg;
   }

   public final void execute() {
      // The casts keep only the low 16 and 8 bits, so an argument of 300 is sent as 44.
      ScreenUpdater.getInstance().sendAction((short)this.actionCode, (byte)this.actionArg, 1);
      UiState.busy = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cnc");
   }

   public static void staticSuperCleaningRoutine() {
   }
}
