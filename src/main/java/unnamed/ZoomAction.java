package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The stop entry of the scene automation (menu A, areas 13-16): it ends HttpPoller and drops the
 * values not yet reported.
 */
public class ZoomAction implements Command3 {
    private final int mode;

    public ZoomAction(int mode) {
        this.mode = mode;
    }

    public void execute2() {
        HttpPoller.started = false;
        if (this.mode == 0) {
            HttpPoller.pendingResults.clear();
        }
        main.Navigator.showMessage(Texts.menuStrings[3]);
    }
}
