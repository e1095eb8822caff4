package unnamed;

import calrarel.CalraRel;

final class ConfirmResetAction
  implements Action
{
  static
  {
    CalraRel.classLoaded("wk");
  }

  public final void execute()
  {
    // Asks for confirmation first; SendResetAction performs the reset only if accepted.
    main.canvas.showConfirm(MessageIds.resetConfirmMessage, new SendResetAction());
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wk");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
