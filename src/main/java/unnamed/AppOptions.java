package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * An on/off option as the automation keeps it (OptionFlags.options) and as the app applies it
 * (MidletContext.appState); SettingsApplyTask copies the one into the other.
 */
public class AppOptions {
    public boolean enabled;
}
