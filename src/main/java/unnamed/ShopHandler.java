package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The router's part for the shop's core messages, which come in every mode: the carried items'
 * catalog, the bag (the answer to CommandQueue.BAG, for ItemPanel and the bulk menus), the top-up
 * list (the answer to
 * CommandQueue.TOPUP_LIST, which opens TopUpMenu) and the account's balances after a purchase,
 * exchange or transfer.
 */
public final class ShopHandler {
    /** Server to client: I coins, I points, I gems; the account's balances now. */
    public static final byte BALANCE = -81;
    /** Server to client: the carried items' catalog, as message 56 (Catalog2.loadItems). */
    public static final byte ITEMS = -82;

    private ShopHandler() {
    }

    public static void handle(Packet packet) throws java.io.IOException {
        switch (packet.type) {
            case CommandQueue.BAG:
                ItemPanel.getInstance().onBag(packet);
                break;
            case CommandQueue.TOPUP_LIST: {
                // B n, then per entry U name, U address, U text (the tags the entry's kind is read
                // from: "napthe:", "ServerNap:", a web page).
                Vector entries = new Vector();
                int count = packet.reader().readByte();
                for (int i = 0; i < count; i++) {
                    LabeledText entry = new LabeledText();
                    entry.label = packet.reader().readUTF();
                    entry.value = packet.reader().readUTF();
                    entry.key = packet.reader().readUTF();
                    entries.addElement(entry);
                }
                TopUpMenu.getInstance().setItems(entries);
                TopUpMenu.getInstance().open(main.Navigator.currentScreen);
                break;
            }
            case ITEMS: {
                byte[] data = new byte[packet.reader().available()];
                packet.reader().readFully(data);
                Catalog2.loadItems(data);
                break;
            }
            case BALANCE:
                for (int i = 0; i < main.MidletContext.user.balances.length; i++) {
                    main.MidletContext.user.balances[i] = packet.reader().readInt();
                }
                Hud3.dirty = true;
                break;
            default:
                break;
        }
    }
}
