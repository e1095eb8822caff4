/*
 * Copies ids from a list of Drawables into static fields of other classes, matching each
 * Drawable's name against five keys built in the static initializer. For each qualifying Drawable
 * it also rewrites the newline-separated id|name rows in ExtraMenuBuilder.data, replacing the id
 * of any row with the same name. It stores and saves the text only when something changed.
 * staticClinitSuperClone rebuilds the keys the same way the initializer does.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SettingsSync
{
  private static String keyOne;
  private static String keyTwo;
  public static String keyThree;
  private static String keyFour;
  private static String keyFive;

  public static void syncSettings(Vector drawables)
  {
    int i = 0;
    while (i < drawables.size())
    {
      Drawable item;
      item = (Drawable) drawables.elementAt(i);
      // Only entries with an id above 2000000000 are synced
      if (item.id > 2000000000)
      {
        // Each check is independent, so a Drawable whose name equals two keys updates both fields.
        // The id comparison only skips writing a value that is already there.
        if (item.name.equals(keyTwo) && StatusAction.statusId != item.id)
        {
          StatusAction.statusId = item.id;
        }
        if (item.name.equals(keyThree) && StepSequenceTask.level != item.id)
        {
          StepSequenceTask.level = item.id;
        }
        if (item.name.equals(keyOne) && MessageFilter.firstCount != item.id)
        {
          MessageFilter.firstCount = item.id;
        }
        if (item.name.equals(keyFour) && BotRunner.targetId != item.id)
        {
          BotRunner.targetId = item.id;
        }
        if (item.name.equals(keyFive) && SelectionAction.selection != item.id)
        {
          SelectionAction.selection = item.id;
        }
        // The data is parsed again for every qualifying Drawable, so a list with several matches
        // reads the rows, and may save them, once per match.
        if (ExtraMenuBuilder.data != null && ExtraMenuBuilder.data.length() > 0)
        {
          String[] rows;
          rows = Util.splitString(ExtraMenuBuilder.data, "\n");
          NamedEntry[] entries;
          entries = new NamedEntry[rows.length];
          boolean changed = false;
          String output = "";
          int r = 0;
          while (r < rows.length)
          {
            // Each row must be an integer, a | and a name, and is split twice. A non-integer id
            // throws NumberFormatException out of syncSettings.
            entries[r] = new NamedEntry(Integer.parseInt(Util.splitString(rows[r], "|")[0]), Util.splitString(rows[r], "|")[1]);
            // With rows "5|a\n9|b" and a Drawable named b with id 2000000001, the second row
            // becomes 2000000001|b and changed is set.
            if (entries[r].name.equals(item.name) && entries[r].id != item.id)
            {
              entries[r].id = item.id;
              changed = true;
            }
            // Rows are rejoined in their original order with a newline only between rows, so the
            // output has no trailing newline.
            output = output + entries[r].id + "|" + entries[r].name;
            if (r < entries.length - 1)
            {
              output = output + "\n";
            }
            r++;
          }
          // Nothing is written when no id differed. Otherwise the text is stored under the first
          // npcTexts entry, kept in ExtraMenuBuilder.data for the next parse, then saved.
          if (changed)
          {
            MathUtil2.store(BotStrings.npcTexts[0], output);
            ExtraMenuBuilder.data = output;
            ExtraMenuBuilder.save();
          }
        }
      }
      i++;
    }
  }

  static
  {
    CalraRel.classLoaded("bqs");
    // The five keys are decoded from int arrays when the class loads. keyFive uses StringDecoder
    // rather than Util.decodeCodes.
    keyOne = Util.decodeCodes(new int[]
        {
          123, 111, 118, 53, 106, 104, 124, 4
        });

    keyTwo = Util.decodeCodes(new int[]
        {
          116, 105, 113, 54, 106, 125, 119, 118, 0
        });

    keyThree = Util.decodeCodes(new int[]
        {
          120, 124, 104, 128, 39, 122, 7896, 0
        });

    keyFour = Util.decodeCodes(new int[]
        {
          128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2
        });

    keyFive = StringDecoder.decode(new int[]
        {
          120, 124, 104, 128, 39, 122, 7896
        });
  }

  /**
   * Repeats the static initializer's work, so the keys hold the same values after a fresh class
   * setup.
   */
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("bqs");
    keyOne = Util.decodeCodes(new int[]
        {
          123, 111, 118, 53, 106, 104, 124, 4
        });

    keyTwo = Util.decodeCodes(new int[]
        {
          116, 105, 113, 54, 106, 125, 119, 118, 0
        });

    keyThree = Util.decodeCodes(new int[]
        {
          120, 124, 104, 128, 39, 122, 7896, 0
        });

    keyFour = Util.decodeCodes(new int[]
        {
          128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2
        });

    keyFive = StringDecoder.decode(new int[]
        {
          120, 124, 104, 128, 39, 122, 7896
        });
  }

  public static void staticSuperCleaningRoutine()
  {
  }
}
