package unnamed;

import calrarel.CalraRel;

final class RefreshDirtyArmyAction
  implements Action
{
  private Army army;

  // Registers the class with CalraRel so its static state can be reset
  static
  {
    CalraRel.classLoaded("wg");
  }

  RefreshDirtyArmyAction(Army army)
  {
    this.army = army;
  }

  public final void execute()
  {
    // Refreshes only when the army is flagged dirty, so repeated executes skip redundant refresh
    // work.
    if (Army.isDirty(army))
      army.refresh();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wg");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
