package unnamed;

import java.util.Hashtable;

import main.Navigator;
import calrarel.CalraRel;

final class OpenListAction implements Action3 {
    private final String label;
    private final String key;

    static {
        CalraRel.classLoaded("dcy");
    }

    public OpenListAction(String label, String key) {
        this.label = label;
        this.key = key;
    }

    public final void execute2() {
        ListDisplayController.currentList = null;
        ListDisplayController.getInstance().open(new Hashtable(), this.label, this.key, (byte)-1);
        Navigator.listDisplay = ListDisplayController.getInstance();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dcy");
    }

    public static void staticSuperCleaningRoutine() {}
}
