/*
 * An action that builds a two-entry menu and shows it through MenuManager with the value 2. The
 * entries are labelled from entries 10 and 11 of the first row of BotStrings.autoChatTexts. One
 * entry opens a NameInputScreen2, and the other runs SetupStepAction with step 1.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MenuBuilder3 implements Action2
{
  static
  {
    CalraRel.classLoaded("bqq");
  }

  public final void execute()
  {
    Vector items;
    items = new Vector();
    items.addElement(new MenuItem2(BotStrings.autoChatTexts[0][10], new NameInputScreen2()));
    items.addElement(new MenuItem2(BotStrings.autoChatTexts[0][11], new SetupStepAction((byte) 1)));
    MenuManager.getInstance().show(items, 2);
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqq");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
