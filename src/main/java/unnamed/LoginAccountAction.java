/*
 * Starts a new login with the stored user name and password. NetSession.current is cleared before
 * getSession is called. The returned session's login gets an empty Hashtable and the byte -1, and
 * main.screen.session is then set from getSession.
 */
package unnamed;

import java.util.Hashtable;

import calrarel.CalraRel;

final class LoginAccountAction implements Action2 {
  static {
    CalraRel.classLoaded("cnm");
  }
  private final String userName;
  private final String password;

  public LoginAccountAction(String uName, String pass) {
    this.userName = uName;
    this.password = pass;
  }

  public final void execute() {
    NetSession.current = null;
    NetSession.getSession().login(new Hashtable(), this.userName, this.password, (byte) -1);
    main.screen.session = NetSession.getSession();
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnm");
  }

  public static void staticSuperCleaningRoutine() {
  }
}
