/*
 * Shows a three-entry menu through MenuManager with argument 2. The first entry is a
 * MessageRotator toggle whose label and constructor argument follow the current running flag, so
 * it starts or stops the rotator. It is followed by an OptionsMenuTask entry and an OpenListAction
 * built from dialog texts.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class OptionsMenuAction3 implements Action3 {
    static {
        CalraRel.classLoaded("dcu");
    }

    public final void execute2() {
        Vector items;
        (items = new Vector()).addElement(new MenuItem2(!MessageRotator.running ? Strings.buttonLabels[5] : Strings.buttonLabels[6], new MessageRotator(!MessageRotator.running)));
        items.addElement(new MenuItem2(Strings.dialogTexts[0][2], new OptionsMenuTask()));
        items.addElement(new MenuItem2(Strings.dialogTexts[0][3], new OpenListAction(Strings.dialogTexts[0][0], Strings.dialogTexts[0][4])));
        MenuManager.getInstance().show(items, 2);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcu");
    }

    public static void staticSuperCleaningRoutine() {}
}
