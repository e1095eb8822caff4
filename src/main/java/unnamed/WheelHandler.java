package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The lucky wheel's answer to a spin (CommandQueue.SPIN, the same id, in every mode: the wheel is
 * opened from the bag wherever the player is): I the spinner's id, I the height its rewards rise
 * from (others' spins), B n, n x reward (ItemData6: B level = kind, 1 a catalog item, 2 coins,
 * 3 xp, 4 gems; S type, the item; I count, coins; I sizeX, xp; I sizeY, gems; U label). The
 * wheel turns to it (LuckyWheelScreen.startSpin).
 */
public final class WheelHandler {
    private WheelHandler() {
    }

    public static void handle(Packet packet) throws IOException {
        DataInputStream in = packet.reader();
        int avatarId = in.readInt();
        int y = in.readInt();
        Vector rewards = new Vector();
        for (int n = in.readByte(); n > 0; n--) {
            ItemData6 item = new ItemData6();
            item.level = in.readByte();
            item.type = in.readShort();
            item.count = in.readInt();
            item.sizeX = in.readInt();
            item.sizeY = in.readInt();
            item.label = in.readUTF();
            rewards.addElement(item);
        }
        LuckyWheelScreen.getInstance().startSpin(avatarId, y, rewards);
    }
}
