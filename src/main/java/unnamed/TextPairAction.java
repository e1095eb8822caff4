/*
 * Command holding a title and a message that, when executed, shows both through
 * MidletContext.showMessage.
 */
package unnamed;

import calrarel.CalraRel;

final class TextPairAction
  implements Command3
{
  private final String title;
  private final String message;
  
  TextPairAction(String paramString1, String paramString2)
  {
    title = paramString1;
    message = paramString2;
  }
  
  public final void execute2()
  {
    // The message is passed through a StringBuffer, so the text shown equals the stored message.
    main.MidletContext.showMessage(title, new StringBuffer().append(message).toString());
  }
  
  static
  {
    CalraRel.classLoaded("cvl");
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvl");
  }
  
  public static void staticSuperCleaningRoutine() {}
}
