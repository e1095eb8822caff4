/*
 * When executed, sends Strings2.openText through main.g.actionQueue together with a RepeatAction
 * that wraps the Item2 given at construction, passing 1 as the last argument.
 */
package unnamed;

import calrarel.CalraRel;

final class OpenScreenAction3 implements Action2 {
  static {
    CalraRel.classLoaded("bxd");
  }
  
  private final Item2 owner;
  public OpenScreenAction3(Item2 owner) {
    this.owner = owner;
  }
  
  public final void execute() {
    main.g.actionQueue.send(Strings2.openText, new RepeatAction(owner), 1);
  }
  
  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bxd");
  }
  public static void staticSuperCleaningRoutine() {}
}
