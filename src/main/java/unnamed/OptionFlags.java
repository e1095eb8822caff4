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
    // The chat bot's server (ChatBotReplyTask): the setting "http" (a MIDlet or system property) when given,
    // else the bot's own encoded address.
    public static String serverUrl = main.MidletContext.property("http");

    // The HTTP server's address for the reporters (StatsReporter2): the setting, else the encoded one.
    public static String baseUrl() {
        return serverUrl != null ? serverUrl : StringTable3.getText29();
    }

    // What follows the server's address in the bot's request: its chat script, then the line.
    public static String urlSuffix() {
        return "chat?text=";
    }
    // "hang the account" option of the auto farm settings (SettingsForm); no V5 code reads it.
    public static boolean afkHang;
    // The option SettingsApplyTask applies to the app (MidletContext.appState).
    public static AppOptions options = new AppOptions();
    // The two values SettingSetter (V1) sets from an entry's count: kind 2 the profile's, any
    // other kind the preferences'. No file of any build reads them.
    public static int profileValue;
    public static int preferenceValue;
}
