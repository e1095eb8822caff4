package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class GameMenuAction implements Action {
    static {
        CalraRel.classLoaded("bwq");
    }

    public final void execute() {
        final Vector vector;
        (vector = new Vector()).addElement(new MenuItem2(UiStrings.farmMenuLabels[0][2], new BatchRunner()));
        vector.addElement(new MenuItem2(UiStrings.farmMenuLabels[0][1], new ShopMenuBuilder()));
        vector.addElement(new MenuItem2(UiStrings.farmMenuLabels[0][0], new FieldMenuBuilder()));
        vector.addElement(new MenuItem2(UiStrings.farmMenuLabels[1][1], new ReloadAction2()));
        vector.addElement(new MenuItem2(UiStrings.farmMenuLabels[1][4], new ExtraMenuAction()));
        MenuController.getInstance().show(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwq");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
