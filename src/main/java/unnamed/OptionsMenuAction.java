package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction implements Command3 {
    static {
        CalraRel.classLoaded("bwh");
    }

    public final void execute2() {
        final Vector vector = new Vector();
        if (!MessageRotator.running) {
            vector.addElement(new MenuItem3(Texts.buttonLabels[5], new MessageRotator(true)));
        } else {
            vector.addElement(new MenuItem3(Texts.buttonLabels[6], new MessageRotator(false)));
        }
        vector.addElement(new MenuItem3(Texts.strings[0][2], new ShowOptionsMenu()));
        vector.addElement(new MenuItem3(Texts.strings[0][3], new OpenListAction(Texts.strings[0][0], Texts.strings[0][4])));
        MenuBuilder7.getInstance().show(vector, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwh");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
