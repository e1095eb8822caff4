/*
 * The stand-in's part for the farm (mode 10: the client's ServerMessageHandler2 reads its
 * messages, PacketSender3 sends its requests): each account's land (plots with their crops and
 * care state, plantings with their needs and products, seeds, tools, the cart, the garden shop's
 * recipe and the balance), kept here and changed only by what the clients send.
 *
 * - CommandQueue MODE -109 (B mode): 10 enters the farm (SWITCH_MODE 10); 8 (back to the map)
 *   leaves it for the map mode 11 (SWITCH_MODE 11, the client then asks for area 21).
 * - Network2 ENTER_AREA -117 (B area, I param) of area 25: from outside the farm, the farm mode;
 *   in it, the account's land (61).
 * - In the farm mode, PacketSender3's requests: 51 (I key, the session start: the farm catalog 55
 *   and the goods 60), 101 LAND (60), 102 ENTER_LAND (I owner or land number: 61), 113 SELL
 *   (I owner, I planting: 85 B id S coins), 114 USE (I owner, S plot or planting, S tool; 100
 *   waters a plot: 50; a plot tool: 64; a planting tool: 65 B 0 S tool, -1 when refused),
 *   115 HARVEST (I owner, B plot: 73 I owner B plot I count when ripe, then 51 prices and 52),
 *   116 PLANT (I owner, B plot, S crop, -1 clears: 64 I owner B plot B crop, -1 when refused),
 *   118 COLLECT (I owner, I planting: 66 B id S count), 121 BUY (S item, B count, B currency:
 *   1 coins, 2 gems; seeds and tools 62 S id B count I balance B currency, buildings 81 B 1
 *   B currency S cost; then 48), 123 SELL_GOODS (I owner, S item, S count: 63 I count I coins
 *   S item, then 59). A refusal is a text (76) and still gets its reply code.
 * - The land's growth, paid in coins: 103 BUY_LAND (I owner: the question 80 B 0 U text for the
 *   next plot) and its answer 106 EXPAND (B 1, B step: 0 yes, the plot is added: 80 B 1 B 0 S
 *   cost, then the client asks for its land again; 1 no); 110 UPGRADE_PLOT (B 0, B 0: the question
 *   90 B 0 U text for the first plain plot; B 1, B 1 yes: 90 B 1 B 1 I cost B plot U text; B 1,
 *   B 2 no); the land options of the catalog bought by 121 (S option, B count, B currency: 80
 *   B 1 B currency S cost, then the client asks for its land, whose size bytes have grown). A
 *   refusal (the land at its end, or too few coins) is a text (76).
 * - The reply codes (48 bought, 50 watered, 51 and 52 harvested, 59 sold, 64 a plot action, 65 a
 *   planting action) are what the client's automation waits for (GameUtils.dispatchFlag). The
 *   client matches them only after its anti-tamper offset, which is 0 only with the automation's
 *   resource text that this build doesn't ship: with the shipped one the waits don't end, as the
 *   client's check has it.
 * - ActionDispatcher3 READY -122 (only looked at): when the account was on its farm on another
 *   connection that is gone (the auto farm dropped it), -24 tells the new session that its farm
 *   session was interrupted; a running auto farm then moves on to the next account.
 * - After a change, the land (61) goes again to the clients looking at it once the requests have
 *   settled, since the client lays the land out anew from that message.
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FarmService implements GameServer.Service {
    static final byte SWITCH_MODE = -103;
    static final byte MODE = -109;
    static final byte ENTER_AREA = -117;
    static final byte READY = -122;
    /** Sent at the start of a session whose account was on its farm when its last connection
     * dropped: the client's automation (AutoFarmer) then goes on with the next account. */
    static final byte FARM_INTERRUPTED = -24;
    static final byte FARM_MODE = 10;
    /** The map mode a client leaving the farm is put in (it clears the area and asks for 21). */
    static final byte MAP_MODE = 11;
    static final int MAIN_MAP = 8;
    static final int LEAVE_MILLIS = 1500;
    static final int FARM_AREA = 25;

    static final byte SESSION = 51, LAND = 101, ENTER_LAND = 102, BUY_LAND = 103, EXPAND = 106, UPGRADE_PLOT = 110,
            SELL = 113, USE = 114, HARVEST = 115, PLANT = 116, COLLECT = 118, BUY = 121, SELL_GOODS = 123;
    static final byte CATALOG = 55, GOODS = 60, LAND_DATA = 61, BOUGHT = 62, GOODS_SOLD = 63, PLANTED = 64,
            TOOL_USED = 65, COLLECTED = 66, LAND_CHARGED = 80, BUILT = 81, CROP_HARVESTED = 73, TEXT = 76,
            ANIMAL_SOLD = 85, PLOT_UPGRADED = 90, PRICES = 51;
    static final byte DONE_BUY = 48, DONE_WATER = 50, DONE_COLLECT = 52, DONE_SELL = 59;
    /** The plain watering of a plot (no tool). */
    public static final int WATER = 100;
    /** The most plots a land holds (the first block of the land's map). */
    public static final int MAX_PLOTS = 12;
    /** The coins a plot costs, and its upgrade. */
    public static final int PLOT_PRICE = 200, UPGRADE_PRICE = 300;
    /** The level of an upgraded plot (a plain one is 1). */
    public static final int TOP_LEVEL = 2;
    /** How many times a land option can be bought. */
    public static final int OPTION_MAX = 3;
    public static final String AT_END = "The land is at its end.", CANNOT_PAY = "You cannot pay for that.";

    /** A land option of the catalog: its key (above the items' ids) and its price in coins. */
    public static final class Option {
        public final int key;
        public final String name;
        public final int price;

        Option(int key, String name, int price) {
            this.key = key;
            this.name = name;
            this.price = price;
        }
    }

    /** Bigger land widens the yard (the land's extra columns), Bigger pond the pond's side (its extra rows). */
    public static final Option[] OPTIONS = {new Option(201, "Bigger land", 500), new Option(202, "Bigger pond", 800)};

    /** A crop of the catalog: grows in growHours, yields its own id into the cart. */
    public static final class Crop {
        public final int id;
        public final String name;
        public final int growHours;
        public final int price;

        Crop(int id, String name, int growHours, int price) {
            this.id = id;
            this.name = name;
            this.growHours = growHours;
            this.price = price;
        }
    }

    /** A kind of planting: category 1 animals, 2 birds, 3 pond creatures; grown after matureHours. */
    public static final class Kind {
        public final int id;
        public final String name;
        public final int category;
        public final int matureHours;
        public final int price;

        Kind(int id, String name, int category, int matureHours, int price) {
            this.id = id;
            this.name = name;
            this.category = category;
            this.matureHours = matureHours;
            this.price = price;
        }
    }

    /** A tool: its target (0 a plot, 101 any planting), its type and its prices. */
    public static final class Tool {
        public final int id;
        public final String name;
        public final int target;
        public final int type;
        public final int price;

        Tool(int id, String name, int target, int type, int price) {
            this.id = id;
            this.name = name;
            this.target = target;
            this.type = type;
            this.price = price;
        }
    }

    public static final Crop[] CROPS = {
        new Crop(1, "Corn", 1, 10), new Crop(2, "Tomato", 2, 15), new Crop(3, "Carrot", 3, 20)};
    public static final Kind[] KINDS = {
        new Kind(50, "Chicken", 1, 2, 40), new Kind(51, "Bee", 2, 2, 30), new Kind(52, "Pig", 1, 3, 60),
        new Kind(53, "Fish", 3, 2, 20), new Kind(54, "Goat", 1, 3, 50), new Kind(55, "Duck", 2, 2, 35),
        new Kind(56, "Sheep", 1, 3, 70)};
    /** Fertilizers 111-113 (type 2) and the weeding (123, type 3) and pest (124, type 7) tools work on
     * plots; the medicines 116-119 (type 4), the cleaning (120) and care (121) tools and the feed
     * (122, type 6) on plantings. */
    public static final Tool[] TOOLS = {
        new Tool(111, "Fertilizer", 0, 2, 5), new Tool(112, "Super fertilizer", 0, 2, 9),
        new Tool(113, "Compost", 0, 2, 7), new Tool(123, "Hoe", 0, 3, 4), new Tool(124, "Pesticide", 0, 7, 6),
        new Tool(116, "Medicine A", 101, 4, 8), new Tool(117, "Medicine B", 101, 4, 8),
        new Tool(118, "Medicine C", 101, 4, 8), new Tool(119, "Medicine D", 101, 4, 8),
        new Tool(120, "Brush", 101, 4, 3), new Tool(121, "Bandage", 101, 4, 3), new Tool(122, "Feed", 100, 6, 2)};

    /** One plot: cropId -1 is empty; plantedAt is when the crop was sown (its age in minutes is the
     * growTime sent). */
    public static final class Plot {
        public int cropId = -1;
        public long plantedAt;
        public int moisture;
        public boolean needsWater;
        public boolean weeds;
        public boolean pests;
        /** 1 plain, TOP_LEVEL upgraded: an upgraded plot yields one more. */
        public int level = 1;

        public int growMinutes() {
            return cropId == -1 ? 0 : (int) ((System.currentTimeMillis() - plantedAt) / 60000L);
        }

        public boolean ripe() {
            return cropId != -1 && growMinutes() >= crop(cropId).growHours * 60;
        }

        /** Makes the crop minutes older (the tests' clock). */
        public void age(int minutes) {
            plantedAt -= minutes * 60000L;
        }
    }

    /** One planting: its kind, age in minutes (from bornAt), health, needs and products. */
    public static final class Planting {
        public int kind;
        public long bornAt;
        public int health = 100;
        public boolean sick;
        public boolean[] needs = new boolean[2];
        public int pending;

        public int ageMinutes() {
            return (int) ((System.currentTimeMillis() - bornAt) / 60000L);
        }

        public boolean grown() {
            return ageMinutes() > kind(kind).matureHours * 60;
        }
    }

    /** An account's land and farm goods. */
    public static final class Land {
        public final GameServer.Account owner;
        public final List<Plot> plots = new ArrayList<Plot>();
        public final List<Planting> plantings = new ArrayList<Planting>();
        public final Map<Integer, Integer> seeds = new LinkedHashMap<Integer, Integer>();
        public final Map<Integer, Integer> tools = new LinkedHashMap<Integer, Integer>();
        public final Map<Integer, Integer> cart = new LinkedHashMap<Integer, Integer>();
        /** The times each land option was bought (OPTIONS' order). */
        public final int[] options = new int[OPTIONS.length];
        /** The garden shop's recipe being made (0 none) and when it is done. */
        public int gardenRecipe = 1;
        public long gardenDoneAt = System.currentTimeMillis() + 2 * 60000L;
        /** Every farm request of the land's owner, in order: "TYPE a b c". */
        public final List<String> log = new ArrayList<String>();

        Land(GameServer.Account owner) {
            this.owner = owner;
            long now = System.currentTimeMillis();
            for (int i = 0; i < 8; i++) {
                plots.add(new Plot());
            }
            sow(plots.get(0), 1, now - 70 * 60000L);
            sow(plots.get(1), 1, now - 65 * 60000L);
            sow(plots.get(2), 2, now - 30 * 60000L).weeds = true;
            Plot thirsty = sow(plots.get(3), 2, now - 10 * 60000L);
            thirsty.pests = true;
            thirsty.needsWater = true;
            thirsty.moisture = 40;
            sow(plots.get(4), 3, now - 20 * 60000L).moisture = 60;
            breed(50, now - 200 * 60000L, 60, false, false, false, 2);
            breed(52, now - 100 * 60000L, 100, true, true, false, 0);
            breed(56, now - 300 * 60000L, 100, false, false, true, 0);
            breed(55, now - 60 * 60000L, 100, false, false, false, 1);
            seeds.put(1, 5);
            seeds.put(2, 3);
            for (Tool tool : TOOLS) {
                tools.put(tool.id, 3);
            }
            cart.put(1, 4);
        }

        private static Plot sow(Plot plot, int crop, long at) {
            plot.cropId = crop;
            plot.plantedAt = at;
            plot.moisture = 100;
            return plot;
        }

        private void breed(int kind, long at, int health, boolean sick, boolean need0, boolean need1, int pending) {
            Planting p = new Planting();
            for (Planting empty : plantings) {
                if (empty.kind == -1) {
                    p = empty;
                    break;
                }
            }
            p.kind = kind;
            p.bornAt = at;
            p.health = health;
            p.sick = sick;
            p.needs[0] = need0;
            p.needs[1] = need1;
            p.pending = pending;
            if (!plantings.contains(p)) {
                plantings.add(p);
            }
        }

        public int count(Map<Integer, Integer> goods, int id) {
            Integer n = goods.get(id);
            return n == null ? 0 : n;
        }

        void add(Map<Integer, Integer> goods, int id, int n) {
            int left = count(goods, id) + n;
            if (left > 0) {
                goods.put(id, left);
            } else {
                goods.remove(id);
            }
        }
    }

    /** What the stand-in knows of one connection. */
    private static final class Session {
        boolean inFarm;
        Land viewing;
        boolean dirty;
        long dirtySince;
        long lastChange;
    }

    private final Map<Integer, Land> lands = new HashMap<Integer, Land>();
    /** Set, the farm requests go unanswered (as when the server does not answer). */
    public volatile boolean silent;
    private final Map<GameServer.Client, Session> sessions = new HashMap<GameServer.Client, Session>();
    /** Per account id, the connection that is on the farm now. */
    private final Map<Integer, GameServer.Client> onFarm = new HashMap<Integer, GameServer.Client>();

    public FarmService(GameServer server) {
        Thread refresher = new Thread("farm refresh") {
            public void run() {
                refreshLoop();
            }
        };
        refresher.setDaemon(true);
        refresher.start();
    }

    /** The farm service of a server. */
    public static FarmService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof FarmService) {
                return (FarmService) service;
            }
        }
        return null;
    }

    public static Crop crop(int id) {
        for (Crop c : CROPS) {
            if (c.id == id) {
                return c;
            }
        }
        return null;
    }

    public static Kind kind(int id) {
        for (Kind k : KINDS) {
            if (k.id == id) {
                return k;
            }
        }
        return null;
    }

    public static Tool tool(int id) {
        for (Tool t : TOOLS) {
            if (t.id == id) {
                return t;
            }
        }
        return null;
    }

    /** The land of an account, made when the account first comes to the farm. */
    public synchronized Land land(GameServer.Account account) {
        Land land = lands.get(account.id);
        if (land == null) {
            land = new Land(account);
            lands.put(account.id, land);
        }
        return land;
    }

    /** A land by its owner's id or land number, null when nobody with it has come to the farm. */
    private synchronized Land findLand(int key) {
        for (Land land : lands.values()) {
            if (land.owner.id == key || land.owner.land == key) {
                return land;
            }
        }
        return null;
    }

    private synchronized Session session(GameServer.Client client) {
        Session s = sessions.get(client);
        if (s == null) {
            s = new Session();
            sessions.put(client, s);
        }
        return s;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        GameServer.Account account = client.account;
        if (account == null) {
            return false;
        }
        Session session = session(client);
        switch (type) {
        case READY:
            synchronized (this) {
                GameServer.Client last = onFarm.get(account.id);
                if (last != null && last != client) {
                    onFarm.remove(account.id);
                    done(client, FARM_INTERRUPTED);
                }
            }
            return false;
        case MODE: {
            int mode = body.readByte();
            if (mode == FARM_MODE) {
                enterFarm(client, session);
                return true;
            }
            // 8 (back to the main map, as the land's back entry and the auto farm ask) leaves the
            // farm for the map; the other modes are the other services'.
            if (mode != MAIN_MAP) {
                return false;
            }
            synchronized (this) {
                session.inFarm = false;
                session.viewing = null;
                onFarm.remove(account.id);
            }
            client.send(SWITCH_MODE, new byte[] {MAP_MODE});
            // The client is between areas (area -1) until its next request, for the area of the
            // map, is answered: the auto farm (AutoFarmer.run) looks for area -1 every 100 ms and
            // once more a second after it saw it, before it asks for the farm.
            try {
                Thread.sleep(LEAVE_MILLIS);
            } catch (InterruptedException e) {
                // go on
            }
            return true;
        }
        case ENTER_AREA: {
            int area = body.readByte();
            body.readInt();
            if (area != FARM_AREA) {
                return false;
            }
            if (!session.inFarm) {
                enterFarm(client, session);
            } else {
                // The farm area shows the account's own land.
                sendLand(client, session, land(account));
            }
            return true;
        }
        default:
            break;
        }
        if (!session.inFarm) {
            return false;
        }
        Land own = land(account);
        if (silent) {
            // A server that does not answer: the farm requests are taken and dropped.
            log(own, "UNANSWERED", type, 0, 0);
            return true;
        }
        switch (type) {
        case SESSION:
            body.readInt();
            client.send(CATALOG, catalog());
            client.send(GOODS, goods(own));
            return true;
        case LAND:
            client.send(GOODS, goods(own));
            return true;
        case ENTER_LAND: {
            int key = body.readInt();
            Land land = key == account.id || key == account.land ? own : findLand(key);
            sendLand(client, session, land);
            return true;
        }
        case BUY_LAND:
            buyLand(client, own, body.readInt());
            return true;
        case EXPAND:
            body.readByte();
            expand(client, own, body.readByte());
            return true;
        case UPGRADE_PLOT:
            upgradePlot(client, own, body.readByte(), body.readByte());
            return true;
        case SELL:
            sell(client, own, body.readInt(), body.readInt());
            return true;
        case USE:
            use(client, own, body.readInt(), body.readShort(), body.readShort());
            return true;
        case HARVEST:
            harvest(client, own, body.readInt(), body.readByte());
            return true;
        case PLANT:
            plant(client, own, body.readInt(), body.readByte(), body.readShort());
            return true;
        case COLLECT:
            collect(client, own, body.readInt(), body.readInt());
            return true;
        case BUY:
            buy(client, own, body.readShort(), body.readByte(), body.readByte());
            return true;
        case SELL_GOODS:
            sellGoods(client, own, body.readInt(), body.readShort(), body.readShort());
            return true;
        default:
            return false;
        }
    }

    private void enterFarm(GameServer.Client client, Session session) throws IOException {
        synchronized (this) {
            session.inFarm = true;
            onFarm.put(client.account.id, client);
        }
        client.send(SWITCH_MODE, new byte[] {FARM_MODE});
    }

    private void sendLand(GameServer.Client client, Session session, Land land) throws IOException {
        synchronized (this) {
            session.viewing = land;
            session.dirty = false;
        }
        client.send(LAND_DATA, landData(land));
    }

    /** Only the owner works the land: a request for another owner's land is refused. */
    private boolean owns(GameServer.Client client, Land own, int owner) throws IOException {
        if (owner == own.owner.id) {
            return true;
        }
        text(client, "This is not your land.");
        return false;
    }

    private void sell(GameServer.Client client, Land own, int owner, int id) throws IOException {
        log(own, "SELL", owner, id, 0);
        synchronized (this) {
            if (owns(client, own, owner) && id >= 0 && id < own.plantings.size()) {
                Planting p = own.plantings.get(id);
                if (p.kind == -1) {
                    text(client, "Nothing lives there.");
                } else if (!p.grown()) {
                    text(client, "The " + kind(p.kind).name + " is not grown yet.");
                } else {
                    // The slot stays, empty, so that the other plantings keep their numbers.
                    own.owner.gold += kind(p.kind).price * 2;
                    p.kind = -1;
                    client.send(ANIMAL_SOLD, GameServer.body(new Object[] {(short) id, (short) own.owner.gold}));
                    changed(own);
                }
            }
        }
        done(client, DONE_SELL);
    }

    private void use(GameServer.Client client, Land own, int owner, int target, int toolId) throws IOException {
        log(own, "USE", owner, target, toolId);
        Tool tool = tool(toolId);
        if (toolId == WATER || tool != null && tool.target == 0) {
            synchronized (this) {
                if (owns(client, own, owner) && target >= 0 && target < own.plots.size()) {
                    Plot plot = own.plots.get(target);
                    if (toolId == WATER) {
                        plot.needsWater = false;
                    } else if (own.count(own.tools, toolId) <= 0) {
                        text(client, "You have no " + tool.name + ".");
                    } else if (plot.cropId == -1) {
                        text(client, "Nothing grows there.");
                    } else {
                        own.add(own.tools, toolId, -1);
                        if (tool.type == 2) {
                            plot.moisture = Math.min(100, plot.moisture + 30 + (toolId - 111) * 20);
                        } else if (tool.type == 3) {
                            plot.weeds = false;
                        } else {
                            plot.pests = false;
                        }
                    }
                    changed(own);
                }
            }
            if (toolId == WATER) {
                done(client, DONE_WATER);
            } else {
                client.send(PLANTED, GameServer.body(new Object[] {owner, (byte) target, (byte) -1}));
            }
            return;
        }
        int used = -1;
        synchronized (this) {
            if (tool != null && owns(client, own, owner) && target >= 0 && target < own.plantings.size()
                    && own.plantings.get(target).kind != -1) {
                Planting p = own.plantings.get(target);
                if (own.count(own.tools, toolId) <= 0) {
                    text(client, "You have no " + tool.name + ".");
                } else if (tool.type == 6 ? p.health >= 100 : tool.type == 4 && toolId >= 120
                        ? !p.needs[toolId - 120 == 0 ? 1 : 0] : !p.sick) {
                    text(client, "The " + kind(p.kind).name + " does not need that.");
                } else {
                    own.add(own.tools, toolId, -1);
                    used = toolId;
                    if (tool.type == 6) {
                        p.health = Math.min(100, p.health + 50);
                    } else if (toolId == 120) {
                        p.needs[1] = false;
                    } else if (toolId == 121) {
                        p.needs[0] = false;
                    } else {
                        p.sick = false;
                    }
                    changed(own);
                }
            }
        }
        // A use refused names no tool, so the client keeps its count.
        client.send(TOOL_USED, GameServer.body(new Object[] {(byte) 0, (short) used}));
    }

    private void harvest(GameServer.Client client, Land own, int owner, int index) throws IOException {
        log(own, "HARVEST", owner, index, 0);
        synchronized (this) {
            if (owns(client, own, owner) && index >= 0 && index < own.plots.size()) {
                Plot plot = own.plots.get(index);
                if (!plot.ripe()) {
                    text(client, "Nothing to harvest there yet.");
                } else {
                    int count = 2 + plot.level;
                    own.add(own.cart, plot.cropId, count);
                    plot.cropId = -1;
                    plot.weeds = plot.pests = plot.needsWater = false;
                    client.send(CROP_HARVESTED, GameServer.body(new Object[] {owner, (byte) index, count}));
                    changed(own);
                }
            }
        }
        client.send(PRICES, prices());
        done(client, DONE_COLLECT);
    }

    private void plant(GameServer.Client client, Land own, int owner, int index, int cropId) throws IOException {
        log(own, "PLANT", owner, index, cropId);
        boolean planted = false;
        synchronized (this) {
            if (!owns(client, own, owner) || index < 0 || index >= own.plots.size()) {
                // refused above
            } else if (cropId == -1) {
                // Clearing the plot asks for no answer.
                own.plots.get(index).cropId = -1;
                changed(own);
                return;
            } else if (crop(cropId) == null || own.count(own.seeds, cropId) <= 0) {
                text(client, "You have no seeds of that crop.");
            } else if (own.plots.get(index).cropId != -1) {
                text(client, "Something grows there already.");
            } else {
                own.add(own.seeds, cropId, -1);
                Plot plot = own.plots.get(index);
                plot.cropId = cropId;
                plot.plantedAt = System.currentTimeMillis();
                plot.moisture = 100;
                plot.weeds = plot.pests = plot.needsWater = false;
                planted = true;
                changed(own);
            }
        }
        client.send(PLANTED, GameServer.body(new Object[] {owner, (byte) index, (byte) (planted ? cropId : -1)}));
    }

    private void collect(GameServer.Client client, Land own, int owner, int id) throws IOException {
        log(own, "COLLECT", owner, id, 0);
        int count = 0;
        synchronized (this) {
            if (owns(client, own, owner) && id >= 0 && id < own.plantings.size()) {
                Planting p = own.plantings.get(id);
                count = p.kind == -1 ? 0 : p.pending;
                own.add(own.cart, p.kind, count);
                p.pending = 0;
                changed(own);
            }
        }
        client.send(COLLECTED, GameServer.body(new Object[] {(byte) id, (short) count}));
    }

    /** The price of an item in coins (currency 1) or gems (2), as the catalog shows it; -1 unsold. */
    static int price(int id, int currency) {
        if (tool(id) != null) {
            return currency == 2 ? 1 : tool(id).price;
        }
        if (kind(id) != null) {
            return currency == 2 ? kind(id).price : kind(id).price * 10;
        }
        return crop(id) != null && currency != 2 ? crop(id).price : -1;
    }

    private void buy(GameServer.Client client, Land own, int id, int count, int currency) throws IOException {
        log(own, "BUY", id, count, currency);
        int price = price(id, currency);
        synchronized (this) {
            for (int i = 0; i < OPTIONS.length; i++) {
                if (OPTIONS[i].key == id) {
                    buyOption(client, own, i, count, currency);
                    done(client, DONE_BUY);
                    return;
                }
            }
            GameServer.Account a = own.owner;
            int cost = price * count;
            if (price < 0 || count <= 0) {
                text(client, "That is not for sale.");
            } else if (!charge(a, cost, currency)) {
                text(client, CANNOT_PAY);
            } else {
                if (kind(id) != null) {
                    // A building: the charge (81, currency 0 the coins), then the client asks
                    // for its land again.
                    for (int i = 0; i < count; i++) {
                        own.breed(id, System.currentTimeMillis(), 100, false, false, false, 0);
                    }
                    client.send(BUILT, GameServer.body(new Object[] {(byte) 1, (byte) (currency == 2 ? 2 : 0), (short) cost}));
                } else {
                    own.add(tool(id) != null ? own.tools : own.seeds, id, count);
                    client.send(BOUGHT, GameServer.body(new Object[] {(short) id, (byte) count, currency == 2 ? a.gems : a.gold, (byte) currency}));
                }
            }
        }
        done(client, DONE_BUY);
    }

    /** Takes cost in gems (currency 2) or coins; false, with nothing taken, when they are short. */
    private static boolean charge(GameServer.Account a, int cost, int currency) {
        if ((currency == 2 ? a.gems : a.gold) < cost) {
            return false;
        }
        if (currency == 2) {
            a.gems -= cost;
        } else {
            a.gold -= cost;
        }
        return true;
    }

    /** A land option count times, in coins (currency 1) or gems (2, a hundredth of the price). */
    private void buyOption(GameServer.Client client, Land own, int i, int count, int currency) throws IOException {
        GameServer.Account a = own.owner;
        int cost = (currency == 2 ? OPTIONS[i].price / 100 : OPTIONS[i].price) * count;
        if (count <= 0 || own.options[i] + count > OPTION_MAX) {
            text(client, AT_END);
        } else if (!charge(a, cost, currency)) {
            text(client, CANNOT_PAY);
        } else {
            own.options[i] += count;
            changed(own);
            client.send(LAND_CHARGED, GameServer.body(new Object[] {(byte) 1, (byte) (currency == 2 ? 2 : 0), (short) cost}));
        }
    }

    /** The question for the next plot; 106 answers it. */
    private void buyLand(GameServer.Client client, Land own, int owner) throws IOException {
        log(own, "BUY_LAND", owner, 0, 0);
        synchronized (this) {
            if (!owns(client, own, owner)) {
                return;
            }
            String refusal = landRefusal(own);
            if (refusal != null) {
                text(client, refusal);
                return;
            }
            client.send(LAND_CHARGED, GameServer.body(new Object[] {(byte) 0,
                "Buy plot " + (own.plots.size() + 1) + " for " + PLOT_PRICE + " coins?"}));
        }
    }

    private static String landRefusal(Land own) {
        return own.plots.size() >= MAX_PLOTS ? AT_END : own.owner.gold < PLOT_PRICE ? CANNOT_PAY : null;
    }

    /** The answer to the plot question: step 0 yes (the plot is added and paid), 1 no. */
    private void expand(GameServer.Client client, Land own, int step) throws IOException {
        log(own, "EXPAND", step, 0, 0);
        if (step != 0) {
            return;
        }
        synchronized (this) {
            String refusal = landRefusal(own);
            if (refusal != null) {
                text(client, refusal);
                return;
            }
            own.owner.gold -= PLOT_PRICE;
            own.plots.add(new Plot());
            changed(own);
            client.send(LAND_CHARGED, GameServer.body(new Object[] {(byte) 1, (byte) 0, (short) PLOT_PRICE}));
        }
    }

    /**
     * The plot upgrade, in order from plot 0 (the client offers it on the first plain plot): kind 0
     * asks, kind 1 answers (step 1 yes, 2 no).
     */
    private void upgradePlot(GameServer.Client client, Land own, int kind, int step) throws IOException {
        log(own, "UPGRADE_PLOT", kind, step, 0);
        if (kind == 1 && step != 1) {
            return;
        }
        synchronized (this) {
            int index = 0;
            while (index < own.plots.size() && own.plots.get(index).level >= TOP_LEVEL) {
                index++;
            }
            if (index == own.plots.size()) {
                text(client, "Every plot is upgraded.");
            } else if (own.owner.gold < UPGRADE_PRICE) {
                text(client, CANNOT_PAY);
            } else if (kind == 0) {
                client.send(PLOT_UPGRADED, GameServer.body(new Object[] {(byte) 0,
                    "Upgrade plot " + (index + 1) + " for " + UPGRADE_PRICE + " coins?"}));
            } else {
                own.owner.gold -= UPGRADE_PRICE;
                own.plots.get(index).level++;
                changed(own);
                client.send(PLOT_UPGRADED, GameServer.body(new Object[] {(byte) 1, (byte) 1, UPGRADE_PRICE, (byte) index,
                    "Plot " + (index + 1) + " upgraded."}));
            }
        }
    }

    private void sellGoods(GameServer.Client client, Land own, int owner, int id, int count) throws IOException {
        log(own, "SELL_GOODS", owner, id, count);
        synchronized (this) {
            if (owns(client, own, owner)) {
                int n = Math.min(count, own.count(own.cart, id));
                if (n <= 0) {
                    text(client, "You have none of that.");
                } else {
                    own.add(own.cart, id, -n);
                    Crop c = crop(id);
                    own.owner.gold += n * (c != null ? c.price : kind(id) != null ? kind(id).price / 4 : 1);
                    client.send(GOODS_SOLD, GameServer.body(new Object[] {n, own.owner.gold, (short) id}));
                }
            }
        }
        done(client, DONE_SELL);
    }

    /** A reply code with no data. */
    private static void done(GameServer.Client client, byte code) throws IOException {
        client.send(code, new byte[0]);
    }

    private void text(GameServer.Client client, String text) throws IOException {
        client.send(TEXT, GameServer.utf(text));
    }

    private synchronized void log(Land land, String what, int a, int b, int c) {
        land.log.add(what + " " + a + " " + b + " " + c);
    }

    /** The requests of the land's owner so far. */
    public synchronized List<String> log(Land land) {
        return new ArrayList<String>(land.log);
    }

    /** The land was changed here (not by a request): its viewers get it again. */
    public void touch(Land land) {
        changed(land);
    }

    /** Marks the sessions looking at the land for a new copy of it. */
    private synchronized void changed(Land land) {
        long now = System.currentTimeMillis();
        for (Session s : sessions.values()) {
            if (s.inFarm && s.viewing == land) {
                if (!s.dirty) {
                    s.dirty = true;
                    s.dirtySince = now;
                }
                s.lastChange = now;
            }
        }
    }

    /**
     * Sends the land again once the requests have settled: 2 s after the last change, or 4 s after
     * the first (a pass that keeps asking). The client lays the land out anew from it, so it comes
     * only when the client has been quiet for a while.
     */
    private void refreshLoop() {
        while (true) {
            try {
                Thread.sleep(50);
                List<Object[]> due = new ArrayList<Object[]>();
                synchronized (this) {
                    long now = System.currentTimeMillis();
                    for (Map.Entry<GameServer.Client, Session> e : sessions.entrySet()) {
                        Session s = e.getValue();
                        if (s.dirty && (now - s.lastChange >= 2000 || now - s.dirtySince >= 4000)) {
                            s.dirty = false;
                            due.add(new Object[] {e.getKey(), landData(s.viewing)});
                        }
                    }
                }
                for (Object[] d : due) {
                    ((GameServer.Client) d[0]).send(LAND_DATA, (byte[]) d[1]);
                }
            } catch (InterruptedException e) {
                return;
            } catch (IOException e) {
                // the client left
            }
        }
    }

    /** Message 61: the land as LandMapScreen lays it out (ServerMessageHandler2.handleBulkUpdate). */
    private synchronized byte[] landData(Land land) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        if (land == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(land.owner.id);
            out.writeByte(land.plots.size());
            for (Plot p : land.plots) {
                out.writeByte(p.cropId);
                if (p.cropId != -1) {
                    out.writeShort(p.growMinutes());
                    out.writeByte(0);
                    out.writeByte(p.moisture);
                    out.writeBoolean(p.needsWater);
                    out.writeBoolean(p.weeds);
                    out.writeBoolean(p.pests);
                }
            }
            out.writeByte(land.plantings.size());
            for (Planting p : land.plantings) {
                out.writeByte(p.kind);
                if (p.kind == -1) {
                    continue;
                }
                out.writeInt(p.ageMinutes());
                out.writeByte(p.health);
                out.writeByte(0);
                out.writeByte(p.pending);
                out.writeBoolean(p.sick);
                out.writeBoolean(p.needs[0]);
                out.writeBoolean(p.needs[1]);
            }
        }
        // The land's extra rows (the pond's side) and columns (the yard).
        out.writeByte(land == null ? 0 : land.options[1]);
        out.writeByte(land == null ? 0 : land.options[0]);
        // The land's status box: level, sprite, icon, bubbles, two spare values, minutes left.
        for (int i = 0; i < 7; i++) {
            out.writeShort(i == 0 ? 1 : 0);
        }
        if (land != null) {
            for (Plot p : land.plots) {
                out.writeByte(p.level);
            }
        }
        // The garden shop: the recipe being made and the minutes left (rounded up).
        out.writeShort(land == null ? 0 : land.gardenRecipe);
        out.writeShort(land == null ? 0 : (int) Math.max(0, (land.gardenDoneAt - System.currentTimeMillis() + 59999) / 60000));
        return bytes.toByteArray();
    }

    /** Message 60: the seeds, the cart, the balance, the tools and the stored goods. */
    private synchronized byte[] goods(Land land) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(land.seeds.size());
        for (Map.Entry<Integer, Integer> e : land.seeds.entrySet()) {
            out.writeByte(e.getKey());
            out.writeShort(e.getValue());
        }
        out.writeByte(land.cart.size());
        for (Map.Entry<Integer, Integer> e : land.cart.entrySet()) {
            out.writeByte(e.getKey());
            out.writeShort(e.getValue());
        }
        out.writeInt(land.owner.gold);
        out.writeByte(0);
        out.writeByte(0);
        out.writeByte(land.tools.size());
        for (Map.Entry<Integer, Integer> e : land.tools.entrySet()) {
            out.writeShort(e.getKey());
            out.writeShort(e.getValue());
        }
        out.writeByte(0);
        out.writeByte(land.plots.size());
        out.writeInt(0);
        out.writeBoolean(false);
        return bytes.toByteArray();
    }

    /** Message 51: the crops' sell prices, then the sell and buy price of goods. */
    private static byte[] prices() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(CROPS.length);
        for (Crop c : CROPS) {
            out.writeShort(c.id);
            out.writeShort(c.price);
        }
        out.writeInt(1);
        out.writeInt(1);
        return bytes.toByteArray();
    }

    /** Message 55: the farm catalog sections (Catalog2.loadCatalog). */
    static byte[] catalog() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // 3 regions: one picture (sheet 0), drawn for every crop stage.
        out.writeByte(3);
        out.writeShort(1);
        for (int v : new int[] {0, 0, 0, 0, 16, 16}) {
            out.writeShort(v);
        }
        // 6 building types
        out.writeByte(6);
        out.writeShort(KINDS.length);
        for (Kind k : KINDS) {
            out.writeShort(k.id);
            out.writeShort(0);
            out.writeShort(0);
            out.writeByte(k.category);
            out.writeUTF(k.name);
            out.writeUTF("A " + k.name.toLowerCase() + " for the farm.");
            out.writeShort(-1);
            for (int i = 0; i < 3; i++) {
                out.writeShort(0);
            }
            out.writeShort(k.id);
            out.writeShort(k.matureHours);
            out.writeShort(1);
            out.writeInt(k.price * 10);
            out.writeInt(k.price);
        }
        // 7 crops: each yields itself into the cart.
        out.writeByte(7);
        out.writeShort(CROPS.length);
        for (Crop c : CROPS) {
            out.writeShort(c.id);
            out.writeUTF(c.name);
            out.writeShort(0);
            out.writeShort(c.growHours);
            out.writeShort(-1);
            out.writeBoolean(false);
            out.writeShort(0);
            out.writeShort(c.id);
            for (int i = 0; i < 6; i++) {
                out.writeShort(0);
            }
            out.writeShort(c.price);
            out.writeShort(0);
        }
        // 8 tools
        out.writeByte(8);
        out.writeShort(TOOLS.length);
        for (Tool t : TOOLS) {
            out.writeShort(0);
            out.writeUTF(t.name);
            out.writeShort(t.price);
            out.writeShort(1);
            out.writeShort(t.id);
            out.writeByte(t.target);
            out.writeByte(t.type);
            out.writeBoolean(true);
        }
        // 9 the garden shop's recipe: 5 corn and 3 tomatoes give a compost.
        out.writeByte(9);
        out.writeShort(1);
        out.writeShort(1);
        out.writeUTF("Compost heap");
        // its picture: the tool it makes (the garden shop's rows draw the tool of this id)
        out.writeShort(113);
        out.writeShort(113);
        out.writeByte(2);
        out.writeShort(1);
        out.writeShort(5);
        out.writeShort(2);
        out.writeShort(3);
        out.writeShort(30);
        // 11 the land options
        out.writeByte(11);
        out.writeShort(OPTIONS.length);
        for (Option o : OPTIONS) {
            out.writeShort(o.key);
            out.writeUTF(o.name);
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeInt(o.price);
            // in stock: bought with coins
            out.writeShort(1);
        }
        return bytes.toByteArray();
    }
}
