/*
 * Holds five key names, set at class load from int arrays through Utils.decode and
 * TextDecoder.decode. applyEntryIds uses them to copy ids from ItemEntry objects into static
 * fields of other classes, considering only entries whose id is above 2,000,000,000. For each such
 * entry, when Preferences.data is non-empty, its "id|key" lines are parsed and ids whose key
 * equals the entry's keyName are replaced. After any change, the rebuilt text is written to
 * storage under LocalizedStrings.saveKeys[0], put back into Preferences.data and saved.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SettingsKeys {
    private static String keyOne;
    private static String keyTwo;
    public static String keyThree;
    private static String keyFour;
    private static String keyFive;

    public static void applyEntryIds(Vector vector) {
        for (int i = 0; i < vector.size(); ++i) {
            ItemEntry entry = (ItemEntry)vector.elementAt(i);
            // An id of exactly 2000000000 is skipped, while 2000000001 is processed.
            if (entry.id <= 2000000000) continue;
            // Each key name guards one target field, and the field is assigned only when its value
            // differs from the entry's id.
            if (entry.keyName.equals(keyTwo) && AutoLogin.selectedId != entry.id) {
                AutoLogin.selectedId = entry.id;
            }
            if (entry.keyName.equals(keyThree) && SequenceRunner.mode != entry.id) {
                SequenceRunner.mode = entry.id;
            }
            if (entry.keyName.equals(keyOne) && ChatMessageHandler.unusedA != entry.id) {
                ChatMessageHandler.unusedA = entry.id;
            }
            if (entry.keyName.equals(keyFour) && AutoTaskRunner.pageIndex != entry.id) {
                AutoTaskRunner.pageIndex = entry.id;
            }
            if (entry.keyName.equals(keyFive) && ApplyIndexAction.selectedIndex != entry.id) {
                ApplyIndexAction.selectedIndex = entry.id;
            }
            // The preferences rewrite runs once per qualifying entry and reparses Preferences.data
            // each time. Because data is replaced after a save, later entries see earlier changes.
            if (Preferences.data == null || Preferences.data.length() <= 0) continue;
            String[] lines = Utils.split(Preferences.data, "\n");
            IdKeyPair[] pairs = new IdKeyPair[lines.length];
            String newValue = "";
            boolean doSave = false;
            for (int j = 0; j < pairs.length; ++j) {
                // Every line must split into a decimal id and a key; otherwise Integer.parseInt or
                // the [1] index throws. For example, "5|x" gives id 5 and key "x".
                pairs[j] = new IdKeyPair(Integer.parseInt(Utils.split(lines[j], "|")[0]), Utils.split(lines[j], "|")[1]);
                if (pairs[j].key.equals(entry.keyName) && pairs[j].id != entry.id) {
                    pairs[j].id = entry.id;
                    doSave = true;
                }
                // Every line is rebuilt, changed or not, joined with "\n" and with no trailing
                // newline. With lines "5|a" and "7|b" and an entry with key "b" and id 2000000009,
                // the result is "5|a\n2000000009|b".
                newValue = newValue + pairs[j].id + "|" + pairs[j].key;
                if (j < pairs.length - 1) {
                    newValue = newValue + "\n";
                }
            }
            // Storage is written only when at least one id actually changed.
            if (!doSave) continue;
            Storage.write(LocalizedStrings.saveKeys[0], newValue);
            Preferences.data = newValue;
            Preferences.save();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("zr");
        // Repeats the static initializer's assignments, so calling it sets the same key names
        // again.
        keyOne = Utils.decode(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        keyTwo = Utils.decode(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        keyThree = Utils.decode(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        keyFour = Utils.decode(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
        keyFive = TextDecoder.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
    }

    public static void staticSuperCleaningRoutine() {
    }

    static {
        CalraRel.classLoaded("zr");
        keyOne = Utils.decode(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        keyTwo = Utils.decode(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        keyThree = Utils.decode(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        keyFour = Utils.decode(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
        keyFive = TextDecoder.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
    }
}
