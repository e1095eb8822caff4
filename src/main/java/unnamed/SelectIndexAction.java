/*
 * When executed, asks the Controller singleton to select the stored index under the label
 * BotStrings.toolsMenuLabels[1][2].
 */
package unnamed;

import calrarel.CalraRel;

final class SelectIndexAction implements Action2 {
  static {
    CalraRel.classLoaded("bxf");
  }
  
  private final int index;
  public SelectIndexAction(int index) {
    this.index = index;
  }
  
  public final void execute() {
    Controller.getInstance().select(BotStrings.toolsMenuLabels[1][2], index);
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxf");
  }
  public static void staticSuperCleaningRoutine() {}
}
