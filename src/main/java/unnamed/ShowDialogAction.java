/*
 * Shows the pending entry's target through the default context menu, then opens the context menu
 * given at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowDialogAction implements Action {

  private ContextMenu screen;

  private final PendingAction entry;

  static {
    CalraRel.classLoaded("bcc");
  }

  ShowDialogAction(ContextMenu s, PendingAction e) {
    screen = s;
    entry = e;
  }

  public final void execute() {
    ContextMenu.show(ContextMenu.defaultMenu, entry.target);
    ContextMenu.open(screen);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bcc");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
