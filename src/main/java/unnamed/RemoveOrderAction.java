/*
 * Runs after a removal is confirmed. It asks the dispatcher to remove the item by id and slot,
 * drops the pending order from both lists, then reloads the view that mode selects.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RemoveOrderAction
  implements Action
{
  private RemoveOrderPrompt parent;
  private final MapObject item;
  private final int slot;
  private final Vector items;
  private final Vector entries;
  private final PendingOrder entry;
  private final int mode;

  static
  {
    CalraRel.classLoaded("wi");
  }

  RemoveOrderAction(RemoveOrderPrompt parent, MapObject item, int slot, Vector items, Vector entries, PendingOrder entry, int mode)
  {
    this.parent = parent;
    this.item = item;
    this.slot = slot;
    this.items = items;
    this.entries = entries;
    this.entry = entry;
    this.mode = mode;
  }

  public final void execute()
  {
    ActionDispatcher4.getInstance().requestRemove((int)item.id, slot);

    // selectedIndex counts over the filtered list the prompt built, so that list is cut by
    // position while the full entries list is searched for the order object itself.
    items.removeElementAt(Session.selectedIndex);
    entries.removeElement(entry);

    // Mode 0 reloads the game clock if it is open, else the owning alert manager; any other mode
    // reloads the network manager.
    if (mode == 0)
    {
      if (GameClock.getInstance().isOpen)
      {
        GameClock.getInstance(); GameClock.reload();
      }
      else {
        parent.owner.reload();
      }
    }
    else
      NetworkManager.getInstance().reload();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wi");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
