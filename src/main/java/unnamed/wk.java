/*
 * Asks the user to confirm a reset, passing a wn that performs the reset once confirmed.
 */
package unnamed;

import calrarel.CalraRel;

final class wk
  implements Action
{
  static
  {
    CalraRel.classLoaded("wk");
  }

  public final void execute()
  {
    main.canvas.showConfirm(MessageIds.resetConfirmMessage, new wn());
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wk");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
