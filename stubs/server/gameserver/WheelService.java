/*
 * The lucky wheel in the game-server stand-in. A spin (-90, S the wheel ticket's item id, I the
 * angle the pointer stopped at, 0..180) costs one ticket of the bag the shop keeps (ShopService);
 * without one it is refused with a NOTICE (-104). The wheel has twelve slots of 30 degrees; the slot
 * the angle lands on and the next two (the wheel shows three rewards) each give (by slot % 3) coins
 * (100 x (slot + 1), added to the gold), xp (10 x (slot + 1)) or gems (slot / 3 + 1, added to the
 * gems). The answer has the same id: -90, I the player's id, I 0, B 3, per reward: B kind (1 a
 * catalog item, 2 coins, 3 xp, 4 gems), S item, I coins, I xp, I gems, U label (WheelHandler,
 * LuckyWheelScreen.startSpin).
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class WheelService implements GameServer.Service {
    static final byte SPIN = -90, NOTICE = -104;
    static final int TICKET = 201;

    private final GameServer server;
    /** Every spin: the angle and the slot it landed on. */
    public final List<int[]> spins = new ArrayList<int[]>();

    public WheelService(GameServer server) {
        this.server = server;
    }

    public static WheelService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof WheelService) {
                return (WheelService) service;
            }
        }
        return null;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (type != SPIN || client.account == null) {
            return false;
        }
        int item = body.readShort();
        int angle = body.readInt();
        GameServer.Account account = client.account;
        ShopService.Holdings holdings = ShopService.of(server).holdings(account);
        synchronized (ShopService.of(server)) {
            if (item != TICKET || holdings.count(TICKET) == 0 || angle < 0 || angle > 180) {
                client.send(NOTICE, GameServer.utf("No wheel ticket to spin with."));
                return true;
            }
            holdings.bag.put(TICKET, holdings.count(TICKET) - 1);
        }
        int slot = (angle / 30) % 12;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(account.id);
        out.writeInt(0);
        out.writeByte(3);
        for (int n = 0; n < 3; n++) {
            int s = (slot + n) % 12;
            int kind = s % 3;
            int coins = 0, xp = 0, gems = 0;
            String label;
            if (kind == 0) {
                coins = 100 * (s + 1);
                account.gold += coins;
                label = coins + " coins";
                out.writeByte(2);
            } else if (kind == 1) {
                xp = 10 * (s + 1);
                label = xp + " xp";
                out.writeByte(3);
            } else {
                gems = s / 3 + 1;
                account.gems += gems;
                label = gems + " gems";
                out.writeByte(4);
            }
            out.writeShort(0);
            out.writeInt(coins);
            out.writeInt(xp);
            out.writeInt(gems);
            out.writeUTF(label);
        }
        synchronized (spins) {
            spins.add(new int[] {angle, slot});
        }
        client.send(SPIN, bytes.toByteArray());
        return true;
    }
}
