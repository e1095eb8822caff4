/*
 * An action that scans GameScreen.itemRecords for item ids 111 to 115 and turns each match into a
 * button bound to an AutoRepeatTask for that id. If any item matches, the buttons become the
 * GameScreen menu; otherwise a message menu is shown instead.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ItemListBuilder implements Action2
{
  static
  {
    CalraRel.classLoaded("bqn");
  }

  public final void execute()
  {

    Vector buttons = new Vector();
    Vector items = GameScreen.itemRecords;
    int i = 0;
    while (i < items.size())
    {
      ItemRecord2 item;

      item = (ItemRecord2) items.elementAt(i);
      // The range is inclusive, so ids 111 and 115 both qualify. An item with id 113 and value 7
      // gets a button labelled with its frame's label followed by (7).
      if (item.itemId >= 111 && item.itemId <= 115)
      {
        SpriteFrame4 frame;

        frame = GameScreen.getFrame(item.itemId);
        buttons.addElement(new CustomDrawButton(frame.label + "(" + item.value + ")", new AutoRepeatTask(item.itemId), frame));
      }
      i++;
    }
    // Rather than set an empty menu, the fallback shows a message through
    // MenuBuilder.showActionMenu with a MenuBuilder2 action.
    if (buttons.size() > 0)
    {
      GameScreen.setMenu(buttons);
    } else
    {
      MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2], BotStrings.seedShortageMessages[4], new MenuBuilder2());
    }
  }

  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqn");
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
