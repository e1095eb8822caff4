package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The slot setup of SelectionScene (its callers' ItemLookup and ActionDispatcher2): the items the
 * server offers for the avatar's slots, the mode chosen, and the choice sent back.
 */
public final class SlotSetup extends MessageWriter {
    /**
     * Server to client: B n, n x (S id, S kind, B theme, B status), the items offered (theme 0 in
     * both modes, else mode 1 or 2; status 0 offered); it opens SelectionScene. Client to server:
     * B mode, B n, n x S item, the slots chosen there.
     */
    public static final byte SETUP = -70;

    // The items offered, as SelectionScene reads them, and the mode the slots were filled in.
    public static DrawableE[] entries = new DrawableE[0];
    public static byte mode;

    private static SlotSetup instance;

    public static SlotSetup getInstance() {
        if (instance == null) {
            instance = new SlotSetup();
        }
        return instance;
    }

    /** The item offered with that id, else the catalog's. */
    public static DrawableE get(int id) {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].id == id) {
                return entries[i];
            }
        }
        return Catalog2.findDrawable(id);
    }

    /** The offer: kept, put in the catalog (the avatar draws and orders its items from there), then the scene opens. */
    public static void handle(Packet packet) throws IOException {
        DataInputStream in = packet.reader();
        DrawableE[] offered = new DrawableE[in.readUnsignedByte()];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(offered.length);
        for (int i = 0; i < offered.length; i++) {
            DrawableE item = offered[i] = new DrawableE();
            item.id = in.readShort();
            item.kind = in.readShort();
            item.theme = in.readByte();
            item.status = in.readByte();
            out.writeShort(item.id);
            out.writeShort(item.kind);
            out.writeByte(0);
            out.writeShort(item.id);
            out.writeShort(16);
            out.writeShort(16);
        }
        Catalog2.loadItems(bytes.toByteArray());
        entries = offered;
        synchronized (main.Navigator.class) {
            if (main.MidletContext.player == null) {
                GameEngine.getInstance().start();
            }
            SelectionScene.getInstance().activate();
        }
    }

    /** The slots chosen (the local player's items) and their mode. */
    public synchronized void sendLook() {
        Vector items = main.MidletContext.player.items;
        begin(SETUP);
        writeByte(mode);
        writeByte(items.size());
        for (int i = 0; i < items.size(); i++) {
            writeShort(((FriendEntry) items.elementAt(i)).id);
        }
        send();
    }
}
