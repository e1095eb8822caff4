package unnamed;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The bag (V4 ItemPanel, V2 GameClock): the local player's carried items
 * (main.MidletContext.items, EntryRecord id, count and name) in the item panel, one row per item
 * whose kind is not 30 or 40 (those go through the tools menu's bulk entries, MenuLoader). 5 on a
 * row opens the item's menu: its actions as the server gives them (ActionTask3), use
 * (ItemUseAction5) and back; the left soft key throws the selected item away after asking
 * (FilterItemsAction). The bag comes in answer to CommandQueue.requestBag, and again after each
 * use or removal.
 */
public class ItemPanel implements Command3 {
    private static ItemPanel instance;
    // The panel shows the bag (it is shown again when a new bag arrives).
    public boolean isOpen;
    // open asked for the bag: its answer shows the panel.
    private boolean pending;
    // The actions of each item id (Integer -> Vector of Use), as the last bag gave them.
    private final Hashtable actions = new Hashtable();

    public static ItemPanel getInstance() {
        if (instance == null) {
            instance = new ItemPanel();
        }
        return instance;
    }

    // Menu A's entry: asks for the bag, which opens the panel when it comes.
    public void execute2() {
        this.pending = true;
        CommandQueue.getInstance().requestBag(main.MidletContext.user.id);
    }

    /**
     * The bag message: S n, then per item S id, S count, U name, B actions and per action B code,
     * U text, I amount, I param (ActionTask3's fields).
     */
    public void onBag(Packet packet) throws java.io.IOException {
        Vector items = new Vector();
        this.actions.clear();
        int count = packet.reader().readShort();
        for (int i = 0; i < count; i++) {
            EntryRecord item = new EntryRecord();
            item.id = packet.reader().readShort();
            item.count = packet.reader().readShort();
            item.label = packet.reader().readUTF();
            Vector uses = new Vector();
            int n = packet.reader().readByte();
            for (int j = 0; j < n; j++) {
                Use use = new Use();
                use.code = packet.reader().readByte();
                use.text = packet.reader().readUTF();
                use.amount = packet.reader().readInt();
                use.param = packet.reader().readInt();
                uses.addElement(use);
            }
            this.actions.put(new Integer(item.id), uses);
            items.addElement(item);
        }
        main.MidletContext.items = items;
        if (this.pending || (this.isOpen && Hud3.open)) {
            this.pending = false;
            show();
        }
    }

    // Shows the bag in the item panel, the throw-away command on the left soft key.
    public void show() {
        Vector rows = new Vector();
        Vector items = main.MidletContext.items;
        for (int i = 0; items != null && i < items.size(); i++) {
            EntryRecord item = (EntryRecord) items.elementAt(i);
            DrawableE kind = Catalog2.find(item.id);
            if (kind != null && kind.kind != 30 && kind.kind != 40) {
                rows.addElement(new Row(item, kind, rows.size()));
            }
        }
        Hud3.getInstance().reset();
        Hud3.getInstance().showTabs(new String[] {Strings3.itemsLabel}, new Vector[] {rows}, null);
        Hud3.getInstance().setCommand(new MenuItem3(Strings3.removeLabel, new FilterItemsAction(GameEngine.getInstance(), items, 0, 0)), 0);
        this.isOpen = true;
    }

    // Shows the bag again as it is now (after an item was thrown away).
    public static void reload() {
        if (Hud3.open) {
            getInstance().show();
        }
    }

    // The menu of one item: its actions, use, back.
    private void showMenu(EntryRecord item, DrawableE kind) {
        Vector menu = new Vector();
        Vector uses = (Vector) this.actions.get(new Integer(item.id));
        for (int i = 0; uses != null && i < uses.size(); i++) {
            Use use = (Use) uses.elementAt(i);
            menu.addElement(new MenuItem3(use.text, new ActionTask3(GameEngine.getInstance(), kind, item.id, use.code, use.text, use.amount, use.param)));
        }
        menu.addElement(new MenuItem3(Strings3.useLabel, new ItemUseAction5(kind)));
        menu.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(item.label, menu);
    }

    // What the item's details say (GameEngine.applyTo): its name and how many are carried.
    public static void showDetails(DrawableE kind) {
        EntryRecord item = main.MidletContext.items == null ? null : EntryRecord.findById(main.MidletContext.items, kind.id);
        if (item != null) {
            main.Navigator.showMessage(item.label + " (" + Strings3.quantityLabel + item.count + ")");
        }
    }

    // One action of an item.
    static final class Use {
        int code;
        String text;
        int amount;
        int param;
    }

    // One item of the bag in the panel: its picture, and its name and count when selected.
    static final class Row extends MenuItem3 {
        private final EntryRecord item;
        private final DrawableE kind;
        private final int index;

        Row(EntryRecord item, DrawableE kind, int index) {
            super(item.label, (Command3) null);
            this.item = item;
            this.kind = kind;
            this.index = index;
            this.action = new Command3() {
                public void execute2() {
                    getInstance().showMenu(Row.this.item, Row.this.kind);
                }
            };
        }

        public void paint(Graphics g, int x, int y) {
            if (Catalog2.find(this.item.id).sheet != null) {
                this.kind.draw(g, 0, x + Hud3.cellSize / 2, y + Hud3.cellSize, 0);
            } else {
                super.paint(g, x + Hud3.cellSize / 2, y);
            }
        }

        public void onActivate() {
            if (this.index == Hud3.selectedIndex) {
                Hud3.clearInfo();
                Hud3.addInfo(this.item.label);
                Hud3.addInfo(Strings3.quantityLabel + this.item.count);
            }
        }
    }
}
