/*
 * The world part of the game-server stand-in: the areas (tile maps with their map objects), where
 * each logged-in player stands in them, and the travel between them. It answers from its own
 * state, computed from what the client sends:
 *
 * - DEFAULT_AREA (-121, empty; sent when the session starts): the catalog of the map objects
 *   (message 55 of the map mode 9: section 1, each S sprite, S dx, S dy, U name, B kind; section
 *   2, their tile frame), then the player is taken to its start area: the garden path
 *   (13, where a new player's tutorial runs) for an account of status 0, the town square (21)
 *   for the others.
 * - Taking a player to an area: SWITCH_MODE 11 (the scene mode); the client then asks for the
 *   scene with ENTER_AREA (21, 0), and gets the scene (-65) of the area it is taken to: B area,
 *   I 0, S n, n x B ground tile, B width, S objects, objects x (S object, B column, B row,
 *   B transform), B avatars, avatars x avatar (I id, U name, B n, n x S item, S x, S y, B facing,
 *   B 100 - blink divisor, S rise, S appearance), its own avatar first. Then, in the map mode 9,
 *   -68 (B 5 = the home area, I area): where "mode 2" brings it back to.
 * - ENTER_AREA (-117, B area, I param) of one of the areas: the player is taken there (at the
 *   area's entry). Other areas are left to the other services.
 * - MOVE (-99, S x, S y, B facing, S height): the player's position, kept when its tile is
 *   walkable; the others in the area get the avatar again (51). STATE (-98, B state): the others
 *   get 57 (I id, B state).
 * - MODE (-109, B mode) 4 ("mode 1" of the tools menu): the place the player stands on is saved,
 *   -68 makes its area the home area, and the player travels to the next area (the town square
 *   from anywhere else, the garden path from the town square). MODE 12 ("mode 2"): SWITCH_MODE
 *   12; the client answers with message 1 (empty) and gets SWITCH_MODE 9, then asks for its home
 *   area (ENTER_AREA home, -1) and comes back to the saved place.
 * - The others in an area see a player come (51, its avatar) and go (53, I id).
 * - Besides the town and the garden path: the meadow (5), the music square (6) and the market (23),
 *   reached with ENTER_AREA (the tools menu's "change map").
 * - The music box of the music square: when a player comes into the square it offers its track
 *   (SOUND_OFFER -85: B sound id, U title). SOUND (-86, B sound id) asks for a track; the answer
 *   is SOUND (B sound id, then the track as a MIDI file, one note whose pitch follows the id).
 * - GIFT (112, empty; the tools menu's "collect") in an area of the world: the day's gift, 100
 *   gold, once per account; the answer is a NOTICE (-104, U text) either way. A player who went to
 *   another service's area (ENTER_AREA of it, MODE 10 the farm) is no longer in the world.
 * - SELECT (-110, I id) of a player in the world (a saved ID picked, IdAction): the client is
 *   taken to that player's area. Other ids are left to the other services.
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class WorldService implements GameServer.Service {
    // Client to server (GameEngine, Network2, ActionDispatcher3, CommandQueue).
    static final byte MOVE = -99;
    static final byte STATE = -98;
    static final byte ENTER_AREA = -117;
    static final byte DEFAULT_AREA = -121;
    static final byte MODE = -109;
    static final byte MODE_READY = 1;
    // Server to client.
    static final byte SWITCH_MODE = -103;
    static final byte SCENE = -65;
    static final byte CATALOG = 55;
    static final byte AVATAR = 51;
    static final byte AVATAR_GONE = 53;
    static final byte AVATAR_STATE = 57;
    static final byte ENGINE_VALUE = -68;
    static final byte HOME = 5;
    static final byte SOUND = -86;
    static final byte SOUND_OFFER = -85;
    static final byte GIFT = 112;
    static final byte SELECT = -110;
    static final byte NOTICE = -104;
    static final int GIFT_GOLD = 100;

    static final int TILE = 24;
    static final int GARDEN = 13;
    static final int TOWN = 21;
    static final int MEADOW = 5;
    static final int MUSIC_SQUARE = 6;
    static final int MARKET = 23;
    /** The music square's track. */
    static final int MUSIC_TRACK = 6;

    /** Ground tiles: '.' grass (0), '=' path (1), '#' wall or hedge (2), '~' water (3), 'B' building (4). */
    private static final String GROUND = ".=#~B";

    /** An area: its ground, its map objects (catalog object, column, row) and its entry. */
    static final class Area {
        final int id;
        final String[] rows;
        final int[][] objects;
        final int entryColumn;
        final int entryRow;

        Area(int id, String[] rows, int[][] objects, int entryColumn, int entryRow) {
            this.id = id;
            this.rows = rows;
            this.objects = objects;
            this.entryColumn = entryColumn;
            this.entryRow = entryRow;
        }

        int width() {
            return rows[0].length();
        }

        boolean walkable(int x, int y) {
            int column = x / TILE;
            int row = y / TILE;
            if (x < 0 || y < 0 || row >= rows.length || column >= width()) {
                return false;
            }
            char tile = rows[row].charAt(column);
            return tile == '.' || tile == '=';
        }
    }

    /** The catalog's map objects, by id: their names and kinds (message 55, section 1). */
    static final String[] OBJECT_NAMES = {
        "Fountain", "Notice board", "Shop", "House", "Sign to the farm", "Sign to the town", "News board", "Music box"
    };
    /** 10 a building, 20 a sign, 40 water, 50 a board. */
    static final int[] OBJECT_KINDS = {40, 50, 10, 10, 20, 20, 50, 50};

    final Map<Integer, Area> areas = new LinkedHashMap<Integer, Area>();

    /** Where a logged-in player is, and what the world keeps of it. */
    static final class Place {
        int area = -1;
        int x;
        int y;
        int facing;
        int pendingArea = -1;
        int savedArea = -1;
        int savedX;
        int savedY;
        int homeArea = -1;
        int mode;
        boolean catalogSent;
    }

    private final GameServer server;
    private final Map<GameServer.Client, Place> places = new IdentityHashMap<GameServer.Client, Place>();
    /** The accounts that took the day's gift. */
    private final java.util.Set<Integer> gifted = new java.util.HashSet<Integer>();
    /** The tracks the music box has sent. */
    public volatile int tracksSent;

    public static WorldService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof WorldService) {
                return (WorldService) service;
            }
        }
        return null;
    }

    WorldService(GameServer server) {
        this.server = server;
        areas.put(TOWN, new Area(TOWN, new String[] {
            "########################################",
            "#....BBBB...................BBBB.......#",
            "#....BBBB.........~~~.......BBBB.......#",
            "#....BBBB.........~~~.......BBBB.......#",
            "#.......=.........~~~..........=.......#",
            "#.......================================",
            "#......................................#",
            "#.....====.............................#",
            "#......................................#",
            "#...........#####......................#",
            "#......................................#",
            "########################################",
        }, new int[][] {{0, 19, 3}, {1, 12, 5}, {2, 6, 3}, {3, 29, 3}}, 3, 8));
        areas.put(GARDEN, new Area(GARDEN, new String[] {
            "########################",
            "#......................#",
            "#......................#",
            "#..~~..................#",
            "=======================#",
            "#......................#",
            "#......................#",
            "#......................#",
            "#......................#",
            "########################",
        }, new int[][] {{4, 0, 4}, {5, 20, 4}, {6, 9, 1}}, 7, 7));
        areas.put(MEADOW, new Area(MEADOW, new String[] {
            "####################",
            "#..................#",
            "#....~~~...........#",
            "#....~~~...........#",
            "#..................#",
            "#..................#",
            "####################",
        }, new int[][] {{0, 6, 2}}, 3, 4));
        areas.put(MUSIC_SQUARE, new Area(MUSIC_SQUARE, new String[] {
            "####################",
            "#..................#",
            "#........=.........#",
            "#.......===........#",
            "#........=.........#",
            "#..................#",
            "####################",
        }, new int[][] {{7, 9, 1}}, 3, 4));
        areas.put(MARKET, new Area(MARKET, new String[] {
            "########################",
            "#..BBBB.......BBBB.....#",
            "#..BBBB.......BBBB.....#",
            "#......................#",
            "#======================#",
            "#......................#",
            "########################",
        }, new int[][] {{2, 3, 2}, {2, 14, 2}}, 2, 4));
    }

    private Place place(GameServer.Client client) {
        synchronized (places) {
            return places.computeIfAbsent(client, c -> new Place());
        }
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        if (client.account == null) {
            return false;
        }
        Place place = place(client);
        switch (type) {
        case DEFAULT_AREA:
            if (!place.catalogSent) {
                client.send(CATALOG, catalog());
                place.catalogSent = true;
            }
            int start = client.account.status == 0 ? GARDEN : TOWN;
            place.homeArea = start;
            takeTo(client, place, start, false);
            return true;
        case ENTER_AREA: {
            int area = body.readByte();
            body.readInt();
            if (place.pendingArea != -1) {
                sendScene(client, place);
                return true;
            }
            if (!areas.containsKey(area)) {
                // Off to another service's area (the lobby, the farm): gone from the world.
                leave(client, place);
                return false;
            }
            takeTo(client, place, area, area == place.savedArea);
            return true;
        }
        case MOVE: {
            int x = body.readShort();
            int y = body.readShort();
            int facing = body.readByte();
            Area area = areas.get(place.area);
            if (area != null && area.walkable(x, y)) {
                place.x = x;
                place.y = y;
                place.facing = facing;
                sendToOthers(client, place.area, AVATAR, avatar(client, place));
            }
            return true;
        }
        case STATE: {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(client.account.id);
            out.writeByte(body.readByte());
            sendToOthers(client, place.area, AVATAR_STATE, bytes.toByteArray());
            return true;
        }
        case MODE: {
            int mode = body.readByte();
            if (mode == 4 && areas.containsKey(place.area)) {
                place.savedArea = place.homeArea = place.area;
                place.savedX = place.x;
                place.savedY = place.y;
                sendHome(client, place);
                takeTo(client, place, place.area == TOWN ? GARDEN : TOWN, false);
                return true;
            }
            if (mode == 12) {
                place.mode = 12;
                client.send(SWITCH_MODE, new byte[] {12});
                return true;
            }
            if (mode == 10) {
                // The farm: gone from the world.
                leave(client, place);
            }
            return false;
        }
        case SELECT: {
            int id = body.readInt();
            for (Map.Entry<GameServer.Client, Place> other : others(client, -2)) {
                // A player on its way to an area counts as there.
                int there = other.getValue().area != -1 ? other.getValue().area : other.getValue().pendingArea;
                if (other.getKey().account.id == id && areas.containsKey(there)) {
                    takeTo(client, place, there, false);
                    return true;
                }
            }
            return false;
        }
        case GIFT:
            if (!areas.containsKey(place.area)) {
                return false;
            }
            synchronized (gifted) {
                if (gifted.add(client.account.id)) {
                    client.account.gold += GIFT_GOLD;
                    client.send(NOTICE, GameServer.utf("You collected the day's gift: " + GIFT_GOLD + " gold."));
                } else {
                    client.send(NOTICE, GameServer.utf("Nothing to collect: come back tomorrow."));
                }
            }
            return true;
        case SOUND: {
            int sound = body.readByte();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            bytes.write(sound);
            bytes.write(track(sound));
            tracksSent++;
            client.send(SOUND, bytes.toByteArray());
            return true;
        }
        case MODE_READY:
            if (place.mode != 12) {
                return false;
            }
            place.mode = 9;
            client.send(SWITCH_MODE, new byte[] {9});
            return true;
        default:
            return false;
        }
    }

    /** Sends the player to area id: at the saved place when asked, else at the area's entry. */
    private void takeTo(GameServer.Client client, Place place, int id, boolean toSavedPlace) throws IOException {
        Area area = areas.get(id);
        leave(client, place);
        place.pendingArea = id;
        if (toSavedPlace) {
            place.x = place.savedX;
            place.y = place.savedY;
        } else {
            place.x = area.entryColumn * TILE + TILE / 2;
            place.y = area.entryRow * TILE + TILE / 2;
        }
        client.send(SWITCH_MODE, new byte[] {11});
    }

    private void leave(GameServer.Client client, Place place) throws IOException {
        if (place.area != -1) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            new DataOutputStream(bytes).writeInt(client.account.id);
            sendToOthers(client, place.area, AVATAR_GONE, bytes.toByteArray());
            place.area = -1;
        }
    }

    private void sendScene(GameServer.Client client, Place place) throws IOException {
        Area area = areas.get(place.pendingArea);
        place.area = area.id;
        place.pendingArea = -1;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(area.id);
        out.writeInt(0);
        out.writeShort(area.rows.length * area.width());
        for (String row : area.rows) {
            for (int i = 0; i < row.length(); i++) {
                out.writeByte(GROUND.indexOf(row.charAt(i)));
            }
        }
        out.writeByte(area.width());
        out.writeShort(area.objects.length);
        for (int[] object : area.objects) {
            out.writeShort(object[0]);
            out.writeByte(object[1]);
            out.writeByte(object[2]);
            out.writeByte(0);
        }
        List<byte[]> avatars = new ArrayList<byte[]>();
        avatars.add(avatar(client, place));
        for (Map.Entry<GameServer.Client, Place> other : others(client, area.id)) {
            avatars.add(avatar(other.getKey(), other.getValue()));
        }
        out.writeByte(avatars.size());
        for (byte[] avatar : avatars) {
            out.write(avatar);
        }
        client.send(SCENE, bytes.toByteArray());
        sendHome(client, place);
        sendToOthers(client, area.id, AVATAR, avatar(client, place));
        if (area.id == MUSIC_SQUARE) {
            ByteArrayOutputStream offer = new ByteArrayOutputStream();
            offer.write(MUSIC_TRACK);
            offer.write(GameServer.utf("Music box"));
            client.send(SOUND_OFFER, offer.toByteArray());
        }
    }

    /** A MIDI file (format 0, one track) of one quarter note, its pitch 60 + the sound id. */
    static byte[] track(int sound) {
        int pitch = 60 + (sound & 0x3f);
        return new byte[] {
            'M', 'T', 'h', 'd', 0, 0, 0, 6, 0, 0, 0, 1, 0, 96,
            'M', 'T', 'r', 'k', 0, 0, 0, 12,
            0, (byte) 0x90, (byte) pitch, 100,
            96, (byte) 0x80, (byte) pitch, 0,
            0, (byte) 0xff, 0x2f, 0,
        };
    }

    private void sendHome(GameServer.Client client, Place place) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(HOME);
        out.writeInt(place.homeArea);
        client.send(ENGINE_VALUE, bytes.toByteArray());
    }

    /** The avatar as the client reads it (WorldSceneHandler.readDefinition). */
    private static byte[] avatar(GameServer.Client client, Place place) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(client.account.id);
        out.writeUTF(client.account.user);
        // What it wears: the catalog's wearable 1 (the plain clothes).
        out.writeByte(1);
        out.writeShort(1);
        out.writeShort(place.x);
        out.writeShort(place.y);
        out.writeByte(place.facing);
        out.writeByte(80);
        out.writeShort(0);
        out.writeShort(4);
        return bytes.toByteArray();
    }

    /** Message 55 of the map mode: section 1, the map objects (sprite, offsets, name), and section 2, their one tile frame. */
    private static byte[] catalog() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeByte(1);
        out.writeShort(OBJECT_NAMES.length);
        for (int i = 0; i < OBJECT_NAMES.length; i++) {
            out.writeShort(0);
            out.writeShort(0);
            out.writeShort(0);
            out.writeUTF(OBJECT_NAMES[i]);
            out.writeByte(OBJECT_KINDS[i]);
        }
        out.writeByte(2);
        out.writeShort(1);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(0);
        out.writeShort(TILE);
        out.writeShort(TILE);
        return bytes.toByteArray();
    }

    /** The other logged-in players in the area (-2: in any). */
    private List<Map.Entry<GameServer.Client, Place>> others(GameServer.Client client, int area) {
        List<Map.Entry<GameServer.Client, Place>> list = new ArrayList<Map.Entry<GameServer.Client, Place>>();
        synchronized (places) {
            for (Map.Entry<GameServer.Client, Place> entry : places.entrySet()) {
                if (entry.getKey() != client && entry.getKey().account != null && (entry.getValue().area == area || area == -2)) {
                    list.add(entry);
                }
            }
        }
        return list;
    }

    private void sendToOthers(GameServer.Client client, int area, byte type, byte[] body) throws IOException {
        for (Map.Entry<GameServer.Client, Place> other : others(client, area)) {
            other.getKey().send(type, body);
        }
    }
}
