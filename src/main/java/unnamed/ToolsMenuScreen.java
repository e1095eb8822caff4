package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ToolsMenuScreen implements Action3 {
    static {
        CalraRel.classLoaded("ddc");
    }

    public final void execute2() {
        Vector items;
        (items = new Vector()).addElement(new MenuItem2(Strings.farmMenuLabels[0][2], new PendingActionThread()));
        items.addElement(new MenuItem2(Strings.farmMenuLabels[0][1], new FarmMenuBuilder2()));
        items.addElement(new MenuItem2(Strings.farmMenuLabels[0][0], new FirstMenuBuilder()));
        items.addElement(new MenuItem2(Strings.farmMenuLabels[1][1], new GameResumeAction()));
        items.addElement(new MenuItem2(Strings.farmMenuLabels[1][4], new OptionsMenuAction2()));
        MenuManager.getInstance().show(items, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ddc");
    }

    public static void staticSuperCleaningRoutine() {}
}
