/*
 * Requests use of one stored item by its id and type, with a fixed third argument of 2, then
 * clears Session.waitingResponse.
 */
package unnamed;

import calrarel.CalraRel;

final class BuyWithGemsAction
  implements Action
{
  private final int itemId;
  private final int itemType;

  static
  {
    CalraRel.classLoaded("ws");
  }

  BuyWithGemsAction(int itemId, int itemType, int mode)
  {
    this.itemId = itemId;
    this.itemType = itemType;
  }

  public final void execute()
  {
    // The casts keep only the low bits, so an id of 40000 becomes -25536 as a short.
    InventoryController.getInstance().useItem((short)itemId, (byte)itemType, 2);

    Session.waitingResponse = false;
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("ws");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
