/*
 * Opens a menu holding one KeepAliveTask toggle entry and the screen's help entry, titled from the
 * menu labels.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuOpenAction implements Action {

  static {
    CalraRel.classLoaded("bbx");
  }

  public final void execute() {
    Vector items = new Vector();
    // The toggle offers to start the task when it is not running (label 5) and to stop it when it
    // is (label 6).
    if(!KeepAliveTask.running) {
      items.addElement(new MenuItem(LocalizedStrings.toggleLabels[5], new KeepAliveTask(true)));
    }
    else {
      items.addElement(new MenuItem(LocalizedStrings.toggleLabels[6], new KeepAliveTask(false)));
    }

    items.addElement(main.screen.helpEntry);
    main.screen.show(LocalizedStrings.menuLabels[1][0], items);
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bbx");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
