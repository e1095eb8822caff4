/*
 * Applies server-supplied settings to static config fields and to the saved entry list. Setting
 * names are compared with five key strings built at class load and again by
 * staticClinitSuperClone; a match copies the setting's value into the corresponding static field.
 * Only settings whose value exceeds 2000000000 are acted on. For each such setting,
 * EntryStore.entries is parsed as 'code|label' lines. Where a label equals the setting name with a
 * different code, the code is rewritten, the rebuilt text is saved and EntryStore reloads.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SettingsSync2 {

    private static String secondaryKey;
    private static String sessionKey;
    public static String primaryKey;
    private static String tertiaryKey;
    private static String quaternaryKey;

    static {
        CalraRel.classLoaded("cht");
        secondaryKey = GameUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        sessionKey = GameUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        primaryKey = GameUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        tertiaryKey = GameUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
        quaternaryKey = StringTable2.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cht");
        secondaryKey = GameUtils.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
        sessionKey = GameUtils.decodeChars(new int[]{116, 105, 113, 54, 106, 125, 119, 118, 0});
        primaryKey = GameUtils.decodeChars(new int[]{120, 124, 104, 128, 39, 122, 7896, 0});
        tertiaryKey = GameUtils.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
        quaternaryKey = StringTable2.decode(new int[]{120, 124, 104, 128, 39, 122, 7896});
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void applySettings(Vector vector) {
        for (int index = 0; index < vector.size(); index++) {
            Setting setting;
            // Values of 2000000000 or less are skipped entirely, including the entry-list update
            // below.
            if ((setting = (Setting) vector.elementAt(index)).value > 2000000000) {
                // Each test also compares the current value, so a field is written only when it
                // changes; a name equal to several keys updates each matching field.
                if (setting.name.equals(sessionKey) && Restarter.configValue != setting.value) {
                    Restarter.configValue = setting.value;
                }
                if (setting.name.equals(primaryKey) && StepRunner.configValue != setting.value) {
                    StepRunner.configValue = setting.value;
                }
                if (setting.name.equals(secondaryKey) && MessageFilter2.countA != setting.value) {
                    MessageFilter2.countA = setting.value;
                }
                if (setting.name.equals(tertiaryKey) && BackgroundWorker2.actionCode != setting.value) {
                    BackgroundWorker2.actionCode = setting.value;
                }
                if (setting.name.equals(quaternaryKey) && FeatureConfig.value != setting.value) {
                    FeatureConfig.value = setting.value;
                }
                // The entry list is reparsed and rebuilt once per qualifying setting, so N such
                // settings cause N passes over it.
                if (EntryStore.entries != null && EntryStore.entries.length() > 0) {
                    String[] lines;
                    NamedEntry2[] entries = new NamedEntry2[(lines = GameUtils.splitString(EntryStore.entries, "\n")).length];
                    String content = "";
                    boolean modified = false;
                    for (int index2 = 0; index2 < lines.length; index2++) {
                        // Each line must hold an integer before its first '|' and the label after
                        // it; Integer.parseInt throws NumberFormatException when the first part is
                        // not a number.
                        entries[index2] = new NamedEntry2(Integer.parseInt(GameUtils.splitString(lines[index2], "|")[0]), GameUtils.splitString(lines[index2], "|")[1]);
                        if (entries[index2].label.equals(setting.name) && entries[index2].code != setting.value) {
                            entries[index2].code = setting.value;
                            modified = true;
                        }
                        // Every line is re-serialized whether changed or not, so content is the
                        // full list. For example, '5|a\n7|b' with setting b = 2000000001 becomes
                        // '5|a\n2000000001|b'.
                        content = new StringBuffer().append(content).append(entries[index2].code).append("|").append(entries[index2].label).toString();
                        if (index2 < entries.length - 1) {
                            content = new StringBuffer().append(content).append("\n").toString();
                        }
                    }
                    // Saving and reloading happen only when some code actually changed, so an
                    // unmatched setting leaves the record untouched.
                    if (modified) {
                        Downloader.writeRecord(ResourceStrings.npcTexts[0], content);
                        EntryStore.entries = content;
                        EntryStore.reload();
                    }
                }
            }
        }
    }
}
