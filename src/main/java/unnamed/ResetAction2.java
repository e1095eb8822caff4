/*
 * Calls Inventory's select with 0 and -1 when executed; the static hooks register the class.
 */
package unnamed;

import calrarel.CalraRel;

final class ResetAction2 implements Action {

  static {
    CalraRel.classLoaded("bbv");
  }

  public final void execute() {
    Inventory.getInstance().select(0, -1);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbv");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
