/*
 * The stand-in's part for the shop, the carried items and the money: the catalog of the items a
 * player carries (their kinds and what each can do), each account's bag, the top-up list a billing
 * server offers, the crafting of the land's garden shop, the exchange of the land and the money
 * transfers between players. It answers from its own state and the accounts' balances, changed
 * only by what the clients send. As a billing stand-in it never takes a payment: every top-up
 * request (the server entry -76, the link -91, a scratch card) is answered as unpaid and adds
 * nothing to any balance.
 *
 * The market's goods (items 300 + kind: the ore, whose action 0 sells one to the market's trader,
 * the blue diamonds and the mystic pearls) are carried by the account MarketService.SELLER only;
 * MarketService buys them.
 *
 * Requests (client -> stand-in), the ids of the client's senders:
 * - ActionDispatcher3 READY -122 (I user): only looked at; the items' catalog (-82) and the bag
 *   (-95) go to the client.
 * - CommandQueue BAG -95 (I player): the bag of that player (-95: S n, n x (S id, S count, U name,
 *   B actions, actions x (B code, U text, I amount, I param))). USE_ITEM -94 (S item, B count,
 *   0 = all of it): the items are used up, the bag again. REMOVE_ITEM -80 (S item, B slot): the
 *   item is thrown away unless it is of the avatar's body (kinds below 10), the bag again.
 * - CommandQueue TOPUP_LIST -78 (empty): the top-up list (-78: B n, n x (U name, U address, U text)).
 *   TOPUP_CARD -77 (U entry code, U serial, U PIN), ActionDispatcher3's -76 (U server) and
 *   CommandQueue's -91 (U address): a notice that nothing was paid.
 * - CommandQueue TRANSFER -79 (I player, I amount): the coins go from the sender to the player,
 *   both get their balances (-81: I coins, I points, I gems) and a notice.
 * - PacketSender3 (the land) EXCHANGE 124 (I amount, B direction: 1 gems to coins, 0 coins to gems;
 *   amount 0 asks for the rate), PURCHASE 119 (S recipe: the parts are taken from the land's cart,
 *   the recipe starts: 91, S recipe, S minutes), 92 (empty: the made item is taken when it is
 *   ready: 92), LEVEL 105 (B 0: asks what finishing now costs, 93 B 0 U question; B 1: pays it in
 *   gems, 93 B 1 I cost) and CANCEL 104 (S -1: the recipe is dropped, 91 S -1).
 */
package gameserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ShopService implements GameServer.Service {
    // Client to server.
    static final byte READY = -122;
    static final byte BAG = -95;
    static final byte USE_ITEM = -94;
    static final byte REMOVE_ITEM = -80;
    static final byte TOPUP_LIST = -78;
    static final byte TOPUP_CARD = -77;
    static final byte TOPUP_SERVER = -76;
    static final byte TOPUP_LINK = -91;
    static final byte TRANSFER = -79;
    static final byte PURCHASE = 119, COLLECT_MADE = 92, LEVEL = 105, CANCEL = 104, EXCHANGE = 124;
    static final byte LAND = 101;
    // Server to client.
    static final byte NOTICE = -104;
    static final byte BALANCE = -81;
    static final byte ITEMS = -82;
    static final byte TEXT = 76;
    static final byte RECIPE = 91, MADE = 92, FINISH = 93;

    /** Coins for one gem at the land's exchange. */
    public static final int RATE = 100;
    /** Gems to finish a recipe at once. */
    public static final int FINISH_COST = 5;

    /** An item a player can carry: its kind (the body slot, or what it is for) and its actions. */
    public static final class Item {
        public final int id;
        public final String name;
        public final int kind;
        /** Per action: code, text, amount, param (ActionTask3: 100 asks first, 26 uses one up). */
        public final Object[][] actions;

        Item(int id, String name, int kind, Object[][] actions) {
            this.id = id;
            this.name = name;
            this.kind = kind;
            this.actions = actions;
        }
    }

    public static final Item[] ITEMS_CATALOG = {
        new Item(1, "Plain clothes", 2, new Object[0][]),
        new Item(201, "Wheel ticket", 60, new Object[][] {{100, "Spin the wheel", 0, 0}}),
        new Item(202, "Bread", 20, new Object[][] {{26, "Eat", 1, 0}}),
        new Item(203, "Rose", 50, new Object[0][]),
        new Item(204, "Firework", 40, new Object[0][]),
        new Item(205, "Balloon", 30, new Object[0][]),
        new Item(206, "Old hat", 12, new Object[0][]),
        // The market's goods (MarketService): goods kind k is item 300 + k; the ore's action 0 is
        // a sale to the market's trader (A16 repeats it the number of times typed).
        new Item(MarketService.GOODS, "Iron ore", 70, new Object[][] {{0, "Sell to the trader", MarketService.TRADER, 0}}),
        new Item(MarketService.GOODS + 7, "Blue diamond", 70, new Object[0][]),
        new Item(MarketService.GOODS + 8, "Mystic pearl", 70, new Object[0][])};

    /** The garden shop's recipe (the land catalog's section 9): 5 corn and 3 tomatoes make a compost in 30 minutes. */
    public static final class Recipe {
        public final int id;
        public final int makes;
        public final int[] parts;
        public final int[] counts;
        public final int minutes;

        Recipe(int id, int makes, int[] parts, int[] counts, int minutes) {
            this.id = id;
            this.makes = makes;
            this.parts = parts;
            this.counts = counts;
            this.minutes = minutes;
        }
    }

    public static final Recipe[] RECIPES = {new Recipe(1, 113, new int[] {1, 2}, new int[] {5, 3}, 30)};

    /** The top-up list: name, address, text (whose tags say what the entry does). */
    public static final String[][] TOPUP = {
        {"Scratch card Viettel", "", "Card top-up napthe:VT"},
        {"Scratch card Mobifone", "", "Card top-up napthe:MB"},
        {"Server 1 coins", "", "Top up on ServerNap:S1"},
        {"Bank transfer", "bank:VCB-0001", "Transfer to VCB-0001"}};

    /** The amounts TransferAmountMenu2 offers. */
    static final int[] TRANSFER_AMOUNTS = {100, 1000, 10000, 50000, 100000, 500000, 1000000, 5000000, 10000000};

    /** What an account carries. */
    public static final class Holdings {
        public final Map<Integer, Integer> bag = new LinkedHashMap<Integer, Integer>();

        Holdings() {
            bag.put(1, 1);
            bag.put(201, 2);
            bag.put(202, 3);
            bag.put(203, 2);
            bag.put(204, 1);
            bag.put(205, 4);
            bag.put(206, 1);
        }

        public int count(int id) {
            Integer n = bag.get(id);
            return n == null ? 0 : n;
        }
    }

    private final GameServer server;
    private final Map<Integer, Holdings> holdings = new HashMap<Integer, Holdings>();
    /** Per account id, its connection (recorded from its requests). */
    private final Map<Integer, GameServer.Client> online = new HashMap<Integer, GameServer.Client>();
    /** Every top-up request received, in order: "SERVER name", "LINK address", "CARD code serial pin". */
    public final List<String> topUps = new ArrayList<String>();

    public ShopService(GameServer server) {
        this.server = server;
    }

    /** The shop service of a server. */
    public static ShopService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof ShopService) {
                return (ShopService) service;
            }
        }
        return null;
    }

    public static Item item(int id) {
        for (Item item : ITEMS_CATALOG) {
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public synchronized Holdings holdings(GameServer.Account account) {
        Holdings h = holdings.get(account.id);
        if (h == null) {
            h = new Holdings();
            if (account.user.equals(MarketService.SELLER)) {
                // The market's seller carries goods to sell besides the others' things.
                h.bag.put(MarketService.GOODS, 8);
                h.bag.put(MarketService.GOODS + 7, 3);
                h.bag.put(MarketService.GOODS + 8, 2);
            }
            holdings.put(account.id, h);
        }
        return h;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        GameServer.Account account = client.account;
        if (account == null) {
            return false;
        }
        synchronized (online) {
            online.put(account.id, client);
        }
        switch (type) {
        case READY:
            client.send(ITEMS, itemsCatalog());
            client.send(BAG, bag(account));
            return false;
        case BAG: {
            GameServer.Client owner = online(body.readInt());
            client.send(BAG, bag(owner != null ? owner.account : account));
            return true;
        }
        case USE_ITEM:
            use(client, account, body.readShort(), body.readByte());
            return true;
        case REMOVE_ITEM:
            remove(client, account, body.readShort());
            return true;
        case TOPUP_LIST:
            client.send(TOPUP_LIST, topUpList());
            return true;
        case TOPUP_SERVER:
            unpaid(client, "SERVER " + body.readUTF(), "The top-up on the server was not paid: nothing was added.");
            return true;
        case TOPUP_LINK:
            unpaid(client, "LINK " + body.readUTF(), "No payment arrived: nothing was added.");
            return true;
        case TOPUP_CARD: {
            String code = body.readUTF();
            String serial = body.readUTF();
            String pin = body.readUTF();
            if (serial.length() == 0 || pin.length() == 0) {
                client.send(NOTICE, GameServer.utf("A card needs its serial number and its PIN."));
            } else {
                unpaid(client, "CARD " + code + " " + serial + " " + pin, "Card " + serial + " was not paid: nothing was added.");
            }
            return true;
        }
        case TRANSFER:
            transfer(client, account, body.readInt(), body.readInt());
            return true;
        case EXCHANGE:
            exchange(client, account, body.readInt(), body.readByte());
            return true;
        case PURCHASE:
            purchase(client, account, body.readShort());
            return true;
        case COLLECT_MADE:
            collectMade(client, account);
            return true;
        case LEVEL:
            finish(client, account, body.readByte());
            return true;
        case CANCEL: {
            if (body.readShort() != -1) {
                return false;
            }
            FarmService farm = FarmService.of(server);
            synchronized (farm) {
                farm.land(account).gardenRecipe = 0;
            }
            client.send(RECIPE, GameServer.body(new Object[] {(short) -1}));
            return true;
        }
        default:
            return false;
        }
    }

    /** The logged-in account of id, null when it has no connection here. */
    private GameServer.Client online(int id) {
        synchronized (online) {
            GameServer.Client client = online.get(id);
            return client == null || client.account == null ? null : client;
        }
    }

    private void use(GameServer.Client client, GameServer.Account account, int id, int count) throws IOException {
        synchronized (this) {
            Holdings h = holdings(account);
            int held = h.count(id);
            int used = count <= 0 ? held : Math.min(count, held);
            if (used <= 0) {
                client.send(NOTICE, GameServer.utf("You have no " + (item(id) != null ? item(id).name : "such item") + "."));
            } else if (held - used > 0) {
                h.bag.put(id, held - used);
            } else {
                h.bag.remove(id);
            }
        }
        client.send(BAG, bag(account));
    }

    private void remove(GameServer.Client client, GameServer.Account account, int id) throws IOException {
        Item item = item(id);
        synchronized (this) {
            if (item != null && item.kind < 10) {
                client.send(NOTICE, GameServer.utf("The " + item.name + " cannot be thrown away."));
            } else {
                holdings(account).bag.remove(id);
            }
        }
        client.send(BAG, bag(account));
    }

    private void unpaid(GameServer.Client client, String request, String text) throws IOException {
        synchronized (this) {
            topUps.add(request);
        }
        client.send(NOTICE, GameServer.utf(text));
    }

    private void transfer(GameServer.Client client, GameServer.Account from, int toId, int amount) throws IOException {
        GameServer.Client other = online(toId);
        GameServer.Account to = other == null ? null : other.account;
        String refusal = null;
        synchronized (FarmService.of(server)) {
            boolean offered = false;
            for (int a : TRANSFER_AMOUNTS) {
                offered |= a == amount;
            }
            if (to == null || to == from) {
                refusal = "That player is not here.";
            } else if (!offered) {
                refusal = "That amount cannot be given.";
            } else if (from.gold < amount) {
                refusal = "You do not have " + amount + " coins.";
            } else {
                from.gold -= amount;
                to.gold += amount;
            }
        }
        if (refusal != null) {
            client.send(NOTICE, GameServer.utf(refusal));
            return;
        }
        client.send(BALANCE, balance(from));
        client.send(NOTICE, GameServer.utf("You gave " + amount + " coins to " + to.user + "."));
        other.send(BALANCE, balance(to));
        other.send(NOTICE, GameServer.utf(from.user + " gave you " + amount + " coins."));
    }

    private void exchange(GameServer.Client client, GameServer.Account account, int amount, int direction) throws IOException {
        String text;
        synchronized (FarmService.of(server)) {
            if (amount <= 0) {
                text = "1 gem = " + RATE + " coins.";
            } else if (direction == 1 && account.gems >= amount) {
                account.gems -= amount;
                account.gold += amount * RATE;
                text = amount + " gems became " + amount * RATE + " coins.";
            } else if (direction == 0 && amount >= RATE && account.gold >= amount) {
                account.gold -= amount - amount % RATE;
                account.gems += amount / RATE;
                text = (amount - amount % RATE) + " coins became " + amount / RATE + " gems.";
            } else {
                text = "You cannot exchange that.";
            }
        }
        client.send(BALANCE, balance(account));
        client.send(NOTICE, GameServer.utf(text));
    }

    private static Recipe recipe(int id) {
        for (Recipe r : RECIPES) {
            if (r.id == id) {
                return r;
            }
        }
        return null;
    }

    /**
     * The parts come out of the land's cart; a short part refuses the whole purchase. The recipe
     * being made is the land's (FarmService.Land.gardenRecipe, gardenDoneAt), which the land's
     * message (61) reports too.
     */
    private void purchase(GameServer.Client client, GameServer.Account account, int id) throws IOException {
        Recipe recipe = recipe(id);
        FarmService farm = FarmService.of(server);
        FarmService.Land land = farm.land(account);
        String refusal = null;
        synchronized (farm) {
            if (recipe == null) {
                refusal = "No such recipe.";
            } else if (land.gardenRecipe != 0) {
                refusal = "The garden shop is busy.";
            } else {
                for (int i = 0; i < recipe.parts.length && refusal == null; i++) {
                    if (land.count(land.cart, recipe.parts[i]) < recipe.counts[i]) {
                        refusal = "You need " + recipe.counts[i] + " " + FarmService.crop(recipe.parts[i]).name + ".";
                    }
                }
            }
            if (refusal == null) {
                for (int i = 0; i < recipe.parts.length; i++) {
                    land.add(land.cart, recipe.parts[i], -recipe.counts[i]);
                }
                land.gardenRecipe = recipe.id;
                land.gardenDoneAt = System.currentTimeMillis() + recipe.minutes * 60000L;
            }
        }
        if (refusal != null) {
            client.send(TEXT, GameServer.utf(refusal));
            return;
        }
        client.send(RECIPE, GameServer.body(new Object[] {(short) recipe.id, (short) recipe.minutes}));
        // The land's goods again: the cart without the parts.
        farm.handle(client, LAND, new DataInputStream(new ByteArrayInputStream(new byte[0])));
    }

    private void collectMade(GameServer.Client client, GameServer.Account account) throws IOException {
        FarmService farm = FarmService.of(server);
        FarmService.Land land = farm.land(account);
        boolean made = false;
        synchronized (farm) {
            Recipe recipe = recipe(land.gardenRecipe);
            if (recipe != null && System.currentTimeMillis() >= land.gardenDoneAt) {
                land.add(land.tools, recipe.makes, 1);
                land.gardenRecipe = 0;
                made = true;
            }
        }
        if (made) {
            client.send(MADE, new byte[0]);
        } else {
            client.send(TEXT, GameServer.utf("Nothing is ready in the garden shop."));
        }
    }

    /** 0 asks what finishing now costs, 1 pays it in gems. */
    private void finish(GameServer.Client client, GameServer.Account account, int kind) throws IOException {
        FarmService farm = FarmService.of(server);
        FarmService.Land land = farm.land(account);
        boolean paid = false;
        String text = null;
        synchronized (farm) {
            if (land.gardenRecipe == 0 || System.currentTimeMillis() >= land.gardenDoneAt) {
                text = "Nothing to finish.";
            } else if (kind == 0) {
                text = "Finish it now for " + FINISH_COST + " gems?";
            } else if (account.gems < FINISH_COST) {
                text = "You do not have " + FINISH_COST + " gems.";
            } else {
                account.gems -= FINISH_COST;
                land.gardenDoneAt = System.currentTimeMillis();
                paid = true;
            }
        }
        if (paid) {
            client.send(FINISH, GameServer.body(new Object[] {(byte) 1, FINISH_COST}));
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeByte(0);
            out.writeUTF(text);
            client.send(FINISH, bytes.toByteArray());
        }
    }

    static byte[] balance(GameServer.Account a) throws IOException {
        return GameServer.body(new Object[] {a.gold, a.points, a.gems});
    }

    /** -82: as message 56, S n, n x (S id, S kind, B flag, S image, S frame width, S frame height). */
    static byte[] itemsCatalog() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(ITEMS_CATALOG.length);
        for (Item item : ITEMS_CATALOG) {
            out.writeShort(item.id);
            out.writeShort(item.kind);
            out.writeByte(item.kind < 10 ? 0 : -2);
            out.writeShort(item.id);
            out.writeShort(16);
            out.writeShort(16);
        }
        return bytes.toByteArray();
    }

    synchronized byte[] bag(GameServer.Account account) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        Holdings h = holdings(account);
        out.writeShort(h.bag.size());
        for (Map.Entry<Integer, Integer> e : h.bag.entrySet()) {
            Item item = item(e.getKey());
            out.writeShort(e.getKey());
            out.writeShort(e.getValue());
            out.writeUTF(item.name);
            out.writeByte(item.actions.length);
            for (Object[] action : item.actions) {
                out.writeByte((Integer) action[0]);
                out.writeUTF((String) action[1]);
                out.writeInt((Integer) action[2]);
                out.writeInt((Integer) action[3]);
            }
        }
        return bytes.toByteArray();
    }

    static byte[] topUpList() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(TOPUP.length);
        for (String[] entry : TOPUP) {
            out.writeUTF(entry[0]);
            out.writeUTF(entry[1]);
            out.writeUTF(entry[2]);
        }
        return bytes.toByteArray();
    }
}
