/*
 * Sends a reset request with argument 0, then closes the open dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SendResetAction
  implements Action
{
  static
  {
    CalraRel.classLoaded("wn");
  }

  public final void execute()
  {
    ActionDispatcher4.getInstance().requestReset(0);
    main.canvas.closeDialog();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wn");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
