package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowOptionsMenu implements Action4 {

    static {
        CalraRel.classLoaded("chr");
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("chr");
    }

    public static void staticSuperCleaningRoutine() {
    }

    /**
     * Two entries, in order: chat settings, then ChatModeAction with mode 1.
     */
    public final void execute() {
        Vector vector = new Vector();
        vector.addElement(new MenuItem3(ResourceStrings.autoChatTexts[0][10], new ChatSettingsAction()));
        vector.addElement(new MenuItem3(ResourceStrings.autoChatTexts[0][11], new ChatModeAction((byte)1)));
        MenuManager3.getInstance().showMenu(vector, 2);
    }

    public ShowOptionsMenu() {
    }
}
