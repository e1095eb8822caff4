/*
 * Shows the message string fixed at construction through main.app.showMessage; each run shows the
 * same text.
 */
package unnamed;

import calrarel.CalraRel;

final class ShowStoredMessageAction
  implements Action
{
  private final String message;

  static
  {
    CalraRel.classLoaded("wo");
  }

  ShowStoredMessageAction(String message)
  {
    this.message = message;
  }

  public final void execute()
  {
    main.app.showMessage(message);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wo");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
