package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The notice shown when the auto farm is switched on or off (MenuBuilder.showToggleMenu).
 */
public class ToggleScreen {
    private final boolean on;

    public ToggleScreen(boolean on) {
        this.on = on;
    }

    public void show() {
        main.Navigator.showMessage(this.on ? Texts.farmToggleTexts[0] : Texts.farmToggleTexts[1]);
    }
}
