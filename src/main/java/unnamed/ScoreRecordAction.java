/*
 * Command that keeps a saved list of code|label records as newline-separated text and parses it
 * into LabeledCode entries. Kind 1 adds the active avatar's lineCount and label when the count is
 * over 2000000000 and the label is not yet listed, then saves and re-parses. Kind -1 erases all
 * records. Any other kind shows the records as a menu ending in a clear entry. addMenuEntries
 * offers view and record entries on a caller's menu.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class ScoreRecordAction
  implements Command3
{
  /**
   * Raw stored text; records is always rebuilt from it after a change.
   */
  public static String savedRecords;
  private final byte actionKind;
  private static LabeledCode[] records;
  
  public static void parseRecords()
  {
    // Null or empty text leaves records as it was.
    if ((savedRecords != null) && (savedRecords.length() > 0))
    {
      String[] arrayOfString = GameUtils.splitString(savedRecords, "\n");
      records = new LabeledCode[arrayOfString.length];
      for (int i = 0; i < arrayOfString.length; i++) {
        // Each line is split on '|': "12|abc" gives code 12 and label "abc". A non-numeric code
        // throws NumberFormatException.
        records[i] = new LabeledCode(Integer.parseInt(GameUtils.splitString(arrayOfString[i], "|")[0]), GameUtils.splitString(arrayOfString[i], "|")[1]);
      }
    }
  }
  
  /**
   * Private, so instances are made only inside this class with kinds 0, 1 or -1.
   */
  private ScoreRecordAction(byte paramByte)
  {
    actionKind = paramByte;
  }
  
  public final void execute2()
  {
    if (actionKind == 1)
    {
      if ((GameEngine.activeAvatar != null) && (GameEngine.activeAvatar.lineCount > 2000000000))
      {
        if ((records != null) && (records.length > 0))
        {
          if (!isAlreadyRecorded())
          {
            String str1 = "";
            for (int i = 0; i < records.length; i++) {
              // Writes the existing records back out, each ending in a newline, then adds the new
              // record with no trailing newline, which matches the split format.
              str1 = new StringBuffer().append(str1).append(records[i].code).append("|").append(records[i].label).append("\n").toString();
            }
            String str2 = new StringBuffer().append(str1).append(GameEngine.activeAvatar.lineCount).append("|").append(((Avatar)GameEngine.activeAvatar).label).toString();
            // Saved under the same key the static initializer loads.
            GameUtils2.saveString(Texts.scoreTexts[0], str2);
            savedRecords = str2;
            parseRecords();
            main.Navigator.showInfo(Texts.scoreTexts[1]);
          }
        }
        else
        {
          // With no records yet, the new record becomes the whole text.
          String str1 = new StringBuffer().append(GameEngine.activeAvatar.lineCount).append("|").append(((Avatar)GameEngine.activeAvatar).label).toString();
          GameUtils2.saveString(Texts.scoreTexts[0], str1);
          savedRecords = str1;
          parseRecords();
          main.Navigator.showInfo(Texts.scoreTexts[2]);
        }
      }
    }
    else if (actionKind == -1)
    {
      // Clears the in-memory records and the text, and deletes the stored setting.
      records = null;
      savedRecords = null;
      Catalog2.deleteSetting(Texts.scoreTexts[0]);
      main.Navigator.showInfo(Texts.scoreTexts[4]);
    }
    else
    {
      showRecords();
    }
  }
  
  private static boolean isAlreadyRecorded()
  {
    if ((records != null) && (records.length > 0)) {
      for (int i = 0; i < records.length; i++) {
        // Matching is by exact label, so one avatar is recorded once whatever its count.
        if (records[i].label.equals(((Avatar)GameEngine.activeAvatar).label)) {
          return true;
        }
      }
    }
    return false;
  }
  
  private static void showRecords()
  {
    if ((records == null) || (records.length == 0)) {
      return;
    }
    Vector vector = new Vector();
    for (int i = 0; i < records.length; i++) {
      // Dots in labels are shown as spaces; each entry runs an IdAction with its record's code.
      vector.addElement(new MenuItem3(records[i].label.replace('.', ' '), new IdAction(records[i].code)));
    }
    vector.addElement(new MenuItem3(Texts.scoreTexts[3], new ScoreRecordAction((byte)-1)));
    MenuBuilder7.getInstance().showMenu(vector, 2);
  }
  
  public static void addMenuEntries(Vector paramVector)
  {
    if ((records != null) && (records.length > 0)) {
      // Both entries go in at index 0, so the record entry, added second, lands above the view
      // entry.
      paramVector.insertElementAt(new MenuItem3(Texts.scoreTexts[5], new ScoreRecordAction((byte)0)), 0);
    }
    if ((GameEngine.activeAvatar != null) && (GameEngine.activeAvatar.lineCount > 2000000000) && (!isAlreadyRecorded())) {
      paramVector.insertElementAt(new MenuItem3(Texts.scoreTexts[6], new ScoreRecordAction((byte)1)), 0);
    }
  }
  
  static
  {
    CalraRel.classLoaded("cvo");
    // Loads the saved text and parses it once, when the class loads.
    savedRecords = GameUtils2.loadString(Texts.scoreTexts[0]);
    records = null;
    parseRecords();
  }
  
  public static void staticClinitSuperClone()
  {
    CalraRel.classLoaded("cvo");
    savedRecords = GameUtils2.loadString(Texts.scoreTexts[0]);
    records = null;
    parseRecords();
  }
  
  public static void staticSuperCleaningRoutine()
  {
    // Drops both cached values; staticClinitSuperClone reloads them.
    savedRecords = null;
    records = null;
  }
}
