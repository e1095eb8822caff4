package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * An entry of the tools menu (SettingsMenuBuilder) that, like a menu item with a code and no
 * action, hands its code to the current screen's command handler.
 */
public class OptionAction implements Command3 {
    private final int code;

    public OptionAction(int code) {
        this.code = code;
    }

    public void execute2() {
        if (main.Navigator.currentScreen != null) {
            main.Navigator.currentScreen.onPointerPressed(this.code, -1);
        }
    }
}
