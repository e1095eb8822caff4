/*
 * An action bound to one HelpPanel that shows that panel through the static HelpPanel.showPanel
 * each time it runs.
 */
package unnamed;

import calrarel.CalraRel;

final class ServiceAction implements Action2
{
  private HelpPanel owner;

  static
  {
    CalraRel.classLoaded("brb");
  }

  ServiceAction(HelpPanel owner)
  {
    this.owner = owner;
  }

  public final void execute() 
  {
    HelpPanel.showPanel(owner);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("brb");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
