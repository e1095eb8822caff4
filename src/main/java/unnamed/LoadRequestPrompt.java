/*
 * Holds a kind, id and name; when run, it shows a confirmation carrying the name, with a
 * ServerConnectAction built from this prompt as the action.
 */
package unnamed;

import calrarel.CalraRel;

final class LoadRequestPrompt implements Command3 {
  short id;
  
  private String name;
  
  byte kind;

  static {
    CalraRel.classLoaded("dbn");
  }
  
  public LoadRequestPrompt(byte kind, short id, String name) {
    this.kind = kind;
    this.id = id;
    this.name = name;
  }
  
  public final void execute2() {
    main.navigator.showConfirm(this.name, new ServerConnectAction(this));
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("dbn");
  }

  public static void staticSuperCleaningRoutine() {}
}
