/*
 * An action that opens a dialog with the reset prompt text and hands it a ResetAction5 to run.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction2 implements Action2
{
  static
  {
    CalraRel.classLoaded("bqz");
  }

  public final void execute()
  {
    main.game.showDialog(Strings2.resetPrompt, new ResetAction5());
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqz");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
