package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction implements Action {
    static {
        CalraRel.classLoaded("bwh");
    }

    public final void execute() {
        final Vector vector = new Vector();
        if (!TipRotator2.running) {
            vector.addElement(new MenuItem2(UiStrings.dialogButtonLabels[5], new TipRotator2(true)));
        } else {
            vector.addElement(new MenuItem2(UiStrings.dialogButtonLabels[6], new TipRotator2(false)));
        }
        vector.addElement(new MenuItem2(UiStrings.autoChatTexts[0][2], new MenuBuilder3()));
        vector.addElement(new MenuItem2(UiStrings.autoChatTexts[0][3], new ShowPageAction(UiStrings.autoChatTexts[0][0], UiStrings.autoChatTexts[0][4])));
        MenuController.getInstance().show(vector, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
