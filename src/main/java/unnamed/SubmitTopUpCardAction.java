/*
 * Checks two text inputs and, if both are non-empty, sends them with the stored name as a save
 * request, reloads the list screen and closes the dialog.
 */
package unnamed;

import calrarel.CalraRel;

final class SubmitTopUpCardAction
  implements Action
{
  private ItemListScreen screen;
  private final String name;
  private final Army[] inputs;

  static
  {
    CalraRel.classLoaded("wr");
  }

  SubmitTopUpCardAction(ItemListScreen screen, String name, Army[] inputs)
  {
    this.screen = screen;
    this.name = name;
    this.inputs = inputs;
  }

  public final void execute()
  {
    Object target = screen;
    Object formName = name;

    String first = inputs[0].getText();
    String second = inputs[1].getText();

    // Only the exact empty string fails, and the first field is checked first, so with both fields
    // empty only error 0 appears.
    boolean empty = first.equals("");

    if (empty)
    {
      main.canvas.showAlert(MessageIds.emptyFieldErrors[0]);
      return;
    }
    empty = second.equals("");
    if (empty)
    {
      main.canvas.showAlert(MessageIds.emptyFieldErrors[1]);
      return;
    }
    // After the request, the screen reloads with its cursor's current offset and count.
    ActionDispatcher4.getInstance().requestSave((String)formName, first, second);

    ((ItemListScreen)target).reload(((BaseView)target).cursor.offset, ((BaseView)target).cursor.count);

    main.canvas.closeDialog();
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("wr");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
