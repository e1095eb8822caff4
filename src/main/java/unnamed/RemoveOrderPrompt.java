/*
 * Finds the pending order under the current selection and, unless its item is protected, asks for
 * confirmation with a RemoveOrderAction. The selection counts over a filtered view of the entries,
 * and that view is handed to the action.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RemoveOrderPrompt
  implements Action
{
  final AlertManager owner;
  private final Vector entries;
  private final int mode;
  private final int index;

  static
  {
    CalraRel.classLoaded("wp");
  }

  RemoveOrderPrompt(AlertManager owner, Vector entries, int mode, int index)
  {
    this.owner = owner;
    this.entries = entries;
    this.mode = mode;
    this.index = index;
  }

  public final void execute()
  {
    Vector filtered = new Vector();

    // Keep only entries whose item exists and is not of type 30 or 40
    for (int j = 0; j < entries.size(); j++)
    {
      PendingOrder order = (PendingOrder)entries.elementAt(j);

      MapObject item = NetworkUtil.getItem(order.itemId);

      if ((item == null) || ((item.type == 30) || (item.type == 40)))
        continue;
      filtered.addElement(order);
    }

    int count = filtered.size();

    // This also covers an empty filtered list: an index at or past the count shows nothing, e.g. 2
    // when only two orders remain.
    if (Session.selectedIndex >= count)
      return;

    PendingOrder order = (PendingOrder)filtered.elementAt(Session.selectedIndex);

    MapObject item = NetworkUtil.getItem(order.itemId);

    // item cannot be null here because filtering skipped missing items; mode 1 shows the prompt
    // even for protected types.
    if ((!NetworkUtil.isProtectedType(item.type)) || (mode == 1))
    {
      // Arguments bind by position, so this prompt's mode fills the action's slot and its index
      // fills the action's mode.
      main.canvas.showConfirm(MessageIds.removeConfirmMessage, new RemoveOrderAction(this, item, mode, filtered, entries, order, index));
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wp");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
