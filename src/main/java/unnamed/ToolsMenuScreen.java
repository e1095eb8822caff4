/*
 * Shows a five-entry tools menu through MenuBuilder7 with argument 0. Each entry is a MenuItem3
 * that pairs a farm menu label with a new BackgroundWorker, MainMenuBuilder2, FarmMenuBuilder,
 * GameResumeAction or OptionsMenuAction2.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ToolsMenuScreen implements Command3 {
    static {
        CalraRel.classLoaded("ddc");
    }

    public final void execute2() {
        Vector items;
        (items = new Vector()).addElement(new MenuItem3(Texts.farmMenuLabels[0][2], new BackgroundWorker()));
        items.addElement(new MenuItem3(Texts.farmMenuLabels[0][1], new MainMenuBuilder2()));
        items.addElement(new MenuItem3(Texts.farmMenuLabels[0][0], new FarmMenuBuilder()));
        items.addElement(new MenuItem3(Texts.farmMenuLabels[1][1], new GameResumeAction()));
        items.addElement(new MenuItem3(Texts.farmMenuLabels[1][4], new OptionsMenuAction2()));
        MenuBuilder7.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ddc");
    }

    public static void staticSuperCleaningRoutine() {}
}
