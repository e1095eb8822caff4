/*
 * Opens a two-entry list menu: the caller's item first, then a reset entry that asks for
 * confirmation through ConfirmResetAction.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowResetMenuAction
  implements Action
{
  private final MenuItem button;

  static
  {
    CalraRel.classLoaded("wl");
  }

  ShowResetMenuAction(MenuItem button)
  {
    this.button = button;
  }

  public final void execute()
  {
    // A new Vector is built on each run, so opening the menu again never adds duplicate entries.
    Vector menuItems = new Vector();

    menuItems.addElement(button);

    menuItems.addElement(new MenuItem(MessageIds.resetLabel, new ConfirmResetAction()));

    ListMenu2.getInstance().show(menuItems, 0);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wl");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
