/*
 * The market's trader in the game-server stand-in. The trader is a player of the market (area 23)
 * with an id above 2 000 000 000 (TRADER); it buys the goods players carry. Goods kind k (0-8) is
 * the bag's item GOODS + k (ShopService's catalog; the account SELLER carries some).
 *
 * - COMMAND (-119: I target, B action, B option) with the trader as the target and action 0: a
 *   sale of one piece of goods kind `option` (the auto sell's loop sends one a pass, the repeat of
 *   an item's action one per time typed). The piece leaves the seller's bag, its price (PRICE x
 *   (k + 1) coins) is paid: the seller gets its balance (-81) and its bag (-95) again. With none of
 *   that kind left the answer is a NOTICE (-104) saying so and nothing is sold: for the diamonds
 *   (kind 7) "Bạn đã hết kim cương xanh để bán.", for the pearls (kind 8) "Bạn đã hết ngọc huyền bí
 *   để bán." (the client's auto KC loop reads these), for the others "You have no goods of kind k
 *   left to sell." Other targets are left to the other services.
 * - LEAVE (-96) with no body: the auto KC loop's leave of the room after the table (the chat's
 *   leave, ChatService's, carries a player id, and ChatService would fail on an empty one): nothing
 *   to do. Registered before ChatService for that.
 */
package gameserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class MarketService implements GameServer.Service {
    static final byte LEAVE = -96, COMMAND = -119, NOTICE = -104, BALANCE = -81, BAG = -95;
    /** The trader's player id. */
    public static final int TRADER = 2000000777;
    /** The account that carries goods. */
    public static final String SELLER = "trader";
    /** The item id of goods kind 0. */
    public static final int GOODS = 300;
    /** Coins for one piece of goods kind 0; kind k fetches (k + 1) times as much. */
    public static final int PRICE = 10;

    private final GameServer server;
    /** Every sale, in order: "user kind". */
    public final List<String> sales = new ArrayList<String>();
    /** The sales refused for want of goods. */
    public volatile int refused;

    public MarketService(GameServer server) {
        this.server = server;
    }

    public static MarketService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof MarketService) {
                return (MarketService) service;
            }
        }
        return null;
    }

    /** The sales of this user of goods kind k so far. */
    public synchronized int sold(String user, int kind) {
        int n = 0;
        for (String sale : sales) {
            n += sale.equals(user + " " + kind) ? 1 : 0;
        }
        return n;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        GameServer.Account account = client.account;
        if (account != null && type == LEAVE && body.available() == 0) {
            return true;
        }
        if (account == null || type != COMMAND || body.readInt() != TRADER || body.readByte() != 0) {
            return false;
        }
        int kind = body.readByte();
        ShopService shop = ShopService.of(server);
        boolean sold = false;
        synchronized (shop) {
            ShopService.Holdings h = shop.holdings(account);
            int held = kind < 0 || kind > 8 ? 0 : h.count(GOODS + kind);
            if (held > 0) {
                if (held > 1) {
                    h.bag.put(GOODS + kind, held - 1);
                } else {
                    h.bag.remove(GOODS + kind);
                }
                synchronized (FarmService.of(server)) {
                    account.gold += PRICE * (kind + 1);
                }
                sold = true;
            }
        }
        synchronized (this) {
            if (sold) {
                sales.add(account.user + " " + kind);
            } else {
                refused++;
            }
        }
        if (!sold) {
            String text = kind == 7 ? "Bạn đã hết kim cương xanh để bán." : kind == 8 ? "Bạn đã hết ngọc huyền bí để bán."
                    : "You have no goods of kind " + kind + " left to sell.";
            client.send(NOTICE, GameServer.utf(text));
            return true;
        }
        client.send(BALANCE, ShopService.balance(account));
        client.send(BAG, shop.bag(account));
        return true;
    }
}
