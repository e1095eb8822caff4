/*
 * Logout action: writes the settings only when they are marked modified, then disconnects from the
 * hub and resets the alert manager, in that order.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction2
  implements Action
{
  static
  {
    CalraRel.classLoaded("yn");
  }
  
  public final void run()
  {
    if (SettingsStore.modified) {
      new SettingsStore(false).save();
    }
    GameHub.getInstance().disconnect();
    AlertManager.reset();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("yn");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
