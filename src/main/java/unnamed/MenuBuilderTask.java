package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Each label's index j selects data[j] when sent, so data needs at least labels.length entries.
 */
final class MenuBuilderTask implements Action2 {
    final Battle owner;
    private final String name;
    private final String[] labels;
    private final int code;
    private final byte mode;
    private final byte[] data;

    static {
        CalraRel.classLoaded("bsx");
    }

    MenuBuilderTask(Battle action, String name, String[] labels, int code, byte mode, byte[] data) {
        this.owner = action;
        this.name = name;
        this.labels = labels;
        this.code = code;
        this.mode = mode;
        this.data = data;
        return;
    }

    public final void execute() {
        Vector _menu = new Vector();
        // The extra option with code 50 comes first, and only when the owner is not active and its
        // name matches Battle.currentName.
        if (!Battle.isActive(this.owner) && this.name
                .equals(Battle.currentName))
            _menu
                    .addElement(new MenuItem2(Strings2.extraOption, 50));
        for (int j = 0; j < this.labels.length; j++)
            _menu
                    .addElement(new MenuItem2(this.labels[j], new PacketSendTask(this, this.code, this.mode,
                            this.data, j)));

        MenuManager.getInstance().show(_menu, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsx");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
