package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The help entry of the injected menus: shows what the automation menus do.
 */
public class SoundAction implements Command3 {

    public void execute2() {
        main.Navigator.showMessage(Texts.helpText);
    }
}
