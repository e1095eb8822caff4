/*
 * Drops one inventory item by id, then resets the main screen.
 */
package unnamed;

import calrarel.CalraRel;

final class LogoutAction implements Action {

  private final int itemId;

  static {
    CalraRel.classLoaded("bce");
  }

  LogoutAction(int i) {
    itemId = i;
  }

  public final void execute() {
    // The cast keeps the low 16 bits, so an id of 40000 becomes -25536.
    Inventory.getInstance().drop((short)this.itemId);
    main.screen.reset();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bce");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
