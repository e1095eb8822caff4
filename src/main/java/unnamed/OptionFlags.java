package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Switches of the automation: the two toggles of area 6 (the chat bot and the brackets around
 * its replies) and the auto farm's one-time flag.
 */
public class OptionFlags {
    // the chat bot (FlagToggleTask)
    public static boolean enabled;
    // replies in brackets (ToggleSettingTask)
    public static boolean decorate;
    public static boolean active;
    // "hang the account" option of the auto farm settings (SettingsForm); no V5 code reads it.
    public static boolean afkHang;
}
