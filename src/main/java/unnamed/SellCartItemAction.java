/*
 * Selects on the land map the cart entry at a fixed index, passing its id and count; the index is
 * read only when run, so it must still be valid then.
 */
package unnamed;

import calrarel.CalraRel;

final class SellCartItemAction implements Command3 {
  private int index;

  static {
    CalraRel.classLoaded("dbm");
  }
  
  public SellCartItemAction(int index) {
    this.index = index;
  }
  
  public final void execute2() {
    EntryRecord item = (EntryRecord)LandMapScreen.cartItems.elementAt(this.index);
    LandMapScreen.getInstance().selectItem(item.id, item.count);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbm");
  }

  public static void staticSuperCleaningRoutine() {}
}
