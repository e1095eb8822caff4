/*
 * An action that clears the game's loading state and pending dialog, unpauses the Camera and
 * restores the current screen's saved cursor. It then refreshes the Controller and the GameScreen.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction5 implements Action2
{
  static
  {
    CalraRel.classLoaded("brc");
  }

  public final void execute()
  {
    main.game.loading = false;
    main.game.pendingDialog = null;
    Camera.paused = false;
    ((Component) ScreenManager.getCurrent()).cursor = ScreenManager.getCurrent().savedCursor;
    Controller.getInstance().refresh();
    GameScreen.getInstance().refresh();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("brc");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
