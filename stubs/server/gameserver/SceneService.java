/*
 * The fishing lakes (areas 14-16, the key-sequence scene SowingScene) and the area list of the
 * game-server stand-in. It answers from its own state, computed from what the client sends:
 *
 * - ENTER_AREA (-117, B area, I param) that follows SWITCH_MODE 11 (area 21, param 0): first the
 *   area list (-43: S n, n x (U name, I area, I players at that lake; 0 for WorldService's areas,
 *   whose players WorldService keeps), and TableService's card lobby last) that the tools menu's
 *   "change map" offers; a lake the player was taken to then gets its scene (-65, as WorldService's);
 *   any other area is left to WorldService.
 * - ENTER_AREA of a lake: the player is taken there (SWITCH_MODE 11, then the scene at its shore).
 *   MOVE (-99) and STATE (-98) in a lake are kept here (a move onto water is not kept).
 * - SPOT (86, empty; the player tapped a spot): refused (86 false, U why) while its line is out;
 *   else the player sits down to fish (57: I id, B 2) and 86 true.
 * - CAST (82, empty): refused with a NOTICE before a spot is picked; else the line goes out (57,
 *   82: I id; a line already out is shown again) and a bite follows after biteMillis: 91 (I id, S fish, S 0, B n, n x (S length,
 *   PNG image of an arrow)), the arrows drawn from the server's own random sequence.
 * - KEYS (84, B n, n x B key: 1 left, 2 up, 3 right, 4 down): the bite's answer; the same
 *   sequence catches the fish (84: I id, S its weight, counted), else it got away (84: I id, S -1).
 * - PULL (85, empty): the line comes in (85: I id).
 * The others at the lake see avatars come and go (51, 53) and lines cast (82).
 *
 * It also asks an account of status 2 (new, with no look chosen) for its look before the world:
 * - DEFAULT_AREA (-121) of such an account: SETUP (-70: B n, n x (S item, S kind, B mode it belongs
 *   to, 0 both, B 0 offered / 1 not)), the items of OFFER; the client's slot setup (SelectionScene)
 *   opens.
 * - SETUP (-70, B mode, B n, n x S item): the look chosen, kept when the mode is 1 or 2 and it wears
 *   one offered item of each kind 10, 20 and 50 belonging to that mode (beside the body 4 and the
 *   empty 0); the account is then no longer new and goes into the world (DEFAULT_AREA passed on to
 *   WorldService). Else a NOTICE and the offer again.
 */
package gameserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public final class SceneService implements GameServer.Service {
    static final byte ENTER_AREA = -117;
    static final byte MOVE = -99;
    static final byte STATE = -98;
    static final byte SWITCH_MODE = -103;
    static final byte NOTICE = -104;
    static final byte SCENE = -65;
    static final byte AREAS = -43;
    static final byte AVATAR = 51;
    static final byte AVATAR_GONE = 53;
    static final byte AVATAR_STATE = 57;
    static final byte CAST = 82;
    static final byte KEYS = 84;
    static final byte PULL = 85;
    static final byte SPOT = 86;
    static final byte BITE = 91;
    static final byte DEFAULT_AREA = -121;
    static final byte SETUP = -70;

    /** The setup's items: id, kind (10 basic, 20 common, 50 premium; 1 the body, 0 none), mode (0 both), offered (0) or not (1). */
    static final int[][] OFFER = {
        {0, 0, 0, 1}, {4, 1, 0, 1},
        {11, 10, 0, 0}, {12, 10, 1, 0}, {13, 10, 2, 0},
        {21, 20, 1, 0}, {22, 20, 2, 0}, {23, 20, 0, 0},
        {51, 50, 0, 0}, {52, 50, 1, 0}, {53, 50, 2, 1},
    };

    /** The looks chosen on the setup: the account's user, then its mode and items. */
    public final Map<String, short[]> looks = new java.util.HashMap<String, short[]>();

    static final int FIRST_LAKE = 14;
    static final int LAST_LAKE = 16;
    static final int TILE = 24;
    static final int STEPS = 4;

    /** A lake: grass around water ('~'), entered at column 2, row 4. */
    static final String[] LAKE = {
        "##################",
        "#................#",
        "#....~~~~~~~.....#",
        "#....~~~~~~~.....#",
        "#................#",
        "##################",
    };

    /** What the lakes keep of a player. */
    public static final class Angler {
        int lake = -1;
        int pendingLake = -1;
        int x;
        int y;
        boolean sitting;
        boolean lineOut;
        int casts;
        /** The keys the current bite asks for, null when none is asked. */
        public volatile byte[] expected;
        public volatile int catches;
        public volatile int escapes;
    }

    private final GameServer server;
    private final Map<GameServer.Client, Angler> anglers = new IdentityHashMap<GameServer.Client, Angler>();
    private final Random random = new Random();
    public volatile long biteMillis = 300;

    SceneService(GameServer server) {
        this.server = server;
    }

    public static SceneService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof SceneService) {
                return (SceneService) service;
            }
        }
        return null;
    }

    /** The lake state of the client logged in as user (for the tests), null when none. */
    public Angler angler(String user) {
        synchronized (anglers) {
            for (Map.Entry<GameServer.Client, Angler> e : anglers.entrySet()) {
                if (e.getKey().account != null && e.getKey().account.user.equals(user)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    private Angler angler(GameServer.Client client) {
        synchronized (anglers) {
            return anglers.computeIfAbsent(client, c -> new Angler());
        }
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (client.account == null) {
            return false;
        }
        Angler a = angler(client);
        switch (type) {
        case DEFAULT_AREA:
            if (client.account.status != 2) {
                return false;
            }
            client.send(SETUP, offer());
            return true;
        case SETUP: {
            int mode = body.readByte();
            short[] look = new short[1 + body.readByte()];
            look[0] = (short) mode;
            for (int i = 1; i < look.length; i++) {
                look[i] = body.readShort();
            }
            if (client.account.status != 2) {
                return true;
            }
            if (!wearable(look)) {
                client.send(NOTICE, GameServer.body("That look can't be chosen."));
                client.send(SETUP, offer());
                return true;
            }
            synchronized (looks) {
                looks.put(client.account.user, look);
            }
            client.account.status = 1;
            for (GameServer.Service service : server.services) {
                if (service != this && service.handle(client, DEFAULT_AREA, new DataInputStream(new java.io.ByteArrayInputStream(new byte[0])))) {
                    break;
                }
            }
            return true;
        }
        case ENTER_AREA: {
            int area = body.readByte();
            int param = body.readInt();
            if (area >= FIRST_LAKE && area <= LAST_LAKE) {
                leave(client, a);
                a.pendingLake = area;
                a.x = 2 * TILE + TILE / 2;
                a.y = 4 * TILE + TILE / 2;
                client.send(SWITCH_MODE, new byte[] {11});
                return true;
            }
            if (area == 21 && param == 0) {
                client.send(AREAS, areas());
                if (a.pendingLake != -1) {
                    sendScene(client, a);
                    return true;
                }
            }
            leave(client, a);
            return false;
        }
        case MOVE:
            if (a.lake == -1) {
                return false;
            }
            int x = body.readShort();
            int y = body.readShort();
            if (walkable(x, y)) {
                if (x / TILE != a.x / TILE || y / TILE != a.y / TILE) {
                    a.sitting = false;
                }
                a.x = x;
                a.y = y;
            }
            return true;
        case STATE:
            if (a.lake == -1) {
                return false;
            }
            toOthers(client, a.lake, AVATAR_STATE, GameServer.body(client.account.id, (byte) body.readByte()));
            return true;
        case SPOT:
            if (a.lake == -1) {
                client.send(SPOT, GameServer.body(false, "There is no water here."));
            } else if (a.lineOut) {
                client.send(SPOT, GameServer.body(false, "Pull your line in first."));
            } else {
                a.sitting = true;
                toAll(client, a.lake, AVATAR_STATE, GameServer.body(client.account.id, (byte) 2));
                client.send(SPOT, GameServer.body(true));
            }
            return true;
        case CAST:
            if (a.lake == -1 || !a.sitting) {
                client.send(NOTICE, GameServer.body("Pick a spot by the water first."));
                return true;
            }
            // A line already out is shown again (the client dropped it), with its bite to come.
            toAll(client, a.lake, AVATAR_STATE, GameServer.body(client.account.id, (byte) 2));
            toAll(client, a.lake, CAST, GameServer.body(client.account.id));
            if (!a.lineOut) {
                a.lineOut = true;
                bite(client, a);
            }
            return true;
        case KEYS: {
            byte[] keys = new byte[body.readByte()];
            body.readFully(keys);
            byte[] expected = a.expected;
            if (expected == null) {
                return true;
            }
            a.expected = null;
            int result = -1;
            if (java.util.Arrays.equals(keys, expected)) {
                result = 100 + 50 * random.nextInt(17);
                a.catches++;
            } else {
                a.escapes++;
            }
            client.send(KEYS, GameServer.body(client.account.id, (short) result));
            return true;
        }
        case PULL:
            if (a.lineOut) {
                a.lineOut = false;
                a.expected = null;
                toAll(client, a.lake, PULL, GameServer.body(client.account.id));
            }
            return true;
        default:
            return false;
        }
    }

    /** The mode (first) and the items: one offered item of each kind 10, 20, 50 of that mode, besides 0 and 4. */
    static boolean wearable(short[] look) {
        int mode = look[0];
        if (mode != 1 && mode != 2) {
            return false;
        }
        int kinds = 0;
        for (int i = 1; i < look.length; i++) {
            int[] item = null;
            for (int[] o : OFFER) {
                if (o[0] == look[i]) {
                    item = o;
                }
            }
            if (item == null) {
                return false;
            }
            if (item[0] == 0 || item[0] == 4) {
                continue;
            }
            int bit = item[1] == 10 ? 1 : item[1] == 20 ? 2 : 4;
            if (item[3] != 0 || (item[2] != 0 && item[2] != mode) || (kinds & bit) != 0) {
                return false;
            }
            kinds |= bit;
        }
        return kinds == 7;
    }

    static byte[] offer() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(OFFER.length);
        for (int[] o : OFFER) {
            out.writeShort(o[0]);
            out.writeShort(o[1]);
            out.writeByte(o[2]);
            out.writeByte(o[3]);
        }
        return bytes.toByteArray();
    }

    /** After biteMillis a fish bites the line still out: the arrows of a new random sequence. */
    private void bite(final GameServer.Client client, final Angler a) {
        final int cast = ++a.casts;
        new Thread() {
            public void run() {
                try {
                    Thread.sleep(biteMillis);
                    if (!a.lineOut || a.lake == -1 || a.casts != cast) {
                        return;
                    }
                    byte[] keys = new byte[STEPS];
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    DataOutputStream out = new DataOutputStream(bytes);
                    out.writeInt(client.account.id);
                    out.writeShort(1 + random.nextInt(5));
                    out.writeShort(0);
                    out.writeByte(STEPS);
                    for (int i = 0; i < STEPS; i++) {
                        keys[i] = (byte) (1 + random.nextInt(4));
                        byte[] png = arrow(keys[i]);
                        out.writeShort(png.length);
                        out.write(png);
                    }
                    a.expected = keys;
                    client.send(BITE, bytes.toByteArray());
                } catch (Exception e) {
                    // the client left
                }
            }
        }.start();
    }

    /** A 16 x 16 PNG of an arrow pointing left (1), up (2), right (3) or down (4). */
    static byte[] arrow(int key) throws IOException {
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 16, 16);
        g.setColor(Color.BLACK);
        int[][] tips = {{2, 8, 10, 2, 10, 14}, {8, 2, 2, 10, 14, 10}, {14, 8, 6, 2, 6, 14}, {8, 14, 2, 6, 14, 6}};
        int[] t = tips[key - 1];
        g.fillPolygon(new int[] {t[0], t[2], t[4]}, new int[] {t[1], t[3], t[5]}, 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static boolean walkable(int x, int y) {
        int column = x / TILE;
        int row = y / TILE;
        return x >= 0 && y >= 0 && row < LAKE.length && column < LAKE[0].length() && LAKE[row].charAt(column) == '.';
    }

    private void sendScene(GameServer.Client client, Angler a) throws IOException {
        a.lake = a.pendingLake;
        a.pendingLake = -1;
        a.sitting = a.lineOut = false;
        a.expected = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(a.lake);
        out.writeInt(0);
        out.writeShort(LAKE.length * LAKE[0].length());
        for (String row : LAKE) {
            for (int i = 0; i < row.length(); i++) {
                out.writeByte(".=#~B".indexOf(row.charAt(i)));
            }
        }
        out.writeByte(LAKE[0].length());
        out.writeShort(0);
        List<GameServer.Client> others = others(client, a.lake);
        out.writeByte(1 + others.size());
        out.write(avatar(client, a));
        for (GameServer.Client other : others) {
            out.write(avatar(other, angler(other)));
        }
        client.send(SCENE, bytes.toByteArray());
        toOthers(client, a.lake, AVATAR, avatar(client, a));
    }

    private void leave(GameServer.Client client, Angler a) throws IOException {
        if (a.lake != -1) {
            toOthers(client, a.lake, AVATAR_GONE, GameServer.body(client.account.id));
            a.lake = -1;
            a.sitting = a.lineOut = false;
            a.expected = null;
        }
    }

    /** The avatar as the client reads it (WorldSceneHandler.readDefinition), wearing the plain clothes (1). */
    private static byte[] avatar(GameServer.Client client, Angler a) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(client.account.id);
        out.writeUTF(client.account.user);
        out.writeByte(1);
        out.writeShort(1);
        out.writeShort(a.x);
        out.writeShort(a.y);
        out.writeByte(0);
        out.writeByte(80);
        out.writeShort(0);
        out.writeShort(4);
        return bytes.toByteArray();
    }

    /** The areas to change to: WorldService's and the lakes, each with the players there. */
    private byte[] areas() throws IOException {
        List<Integer> ids = new ArrayList<Integer>();
        for (GameServer.Service service : server.services) {
            if (service instanceof WorldService) {
                ids.addAll(((WorldService) service).areas.keySet());
            }
        }
        for (int lake = FIRST_LAKE; lake <= LAST_LAKE; lake++) {
            ids.add(lake);
        }
        ids.add(TableService.LOBBY);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(ids.size());
        for (int id : ids) {
            out.writeUTF((id == TableService.LOBBY ? "Lobby " : id >= FIRST_LAKE && id <= LAST_LAKE ? "Lake " : "Area ") + id);
            out.writeInt(id);
            out.writeInt(others(null, id).size());
        }
        return bytes.toByteArray();
    }

    private List<GameServer.Client> others(GameServer.Client client, int lake) {
        List<GameServer.Client> list = new ArrayList<GameServer.Client>();
        synchronized (anglers) {
            for (Map.Entry<GameServer.Client, Angler> e : anglers.entrySet()) {
                if (e.getKey() != client && e.getKey().account != null && e.getValue().lake == lake) {
                    list.add(e.getKey());
                }
            }
        }
        return list;
    }

    private void toOthers(GameServer.Client client, int lake, byte type, byte[] body) throws IOException {
        for (GameServer.Client other : others(client, lake)) {
            other.send(type, body);
        }
    }

    private void toAll(GameServer.Client client, int lake, byte type, byte[] body) throws IOException {
        client.send(type, body);
        toOthers(client, lake, type, body);
    }
}
