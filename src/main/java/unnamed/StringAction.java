/*
 * An action that sends its fixed text through main.console.sendText each time it runs. The text is
 * set once at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class StringAction implements Action2
{
  private final String text;

  static
  {
    CalraRel.classLoaded("bqo");
  }

  public StringAction(String text)
  {
    this.text = text;
  }

  public final void execute()
  {
    main.console.sendText(text);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqo");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
