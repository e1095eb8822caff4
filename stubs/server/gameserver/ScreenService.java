/*
 * The part of the game-server stand-in that drives the client's screens on the server's own
 * initiative: the things a server sends without being asked, to a player it has seen. It keeps,
 * per logged-in player, the visitors it has put on the player's map and the weather there, and
 * sends only what its own state allows (an act needs both avatars on the map).
 *
 * - A table starts (the lobby mode 3, SWITCH_MODE 3, then 61: B game kind, 3 thirteen cards,
 *   7 nine cards, 21 gem duel, 22 dice): the client shows its full-screen message.
 * - A visitor comes onto the player's map (51, an avatar: I id, U name, B 0 items, S x, S y,
 *   B facing, B 100 - blink divisor, S rise, S appearance) and acts on the player (59: I from,
 *   I to, S action, S 0; action -3 rains hearts over the map once they meet, 11 sparkles round
 *   both).
 * - The weather of the map (-68: B 6, I kind; -1 none, 0 rain, 1 birds, 3 snow).
 * - A visitor fishes (57: I id, B 2 = fishing; 87: I id, B 2 = the line is out; 84: I id,
 *   S catch, below 0 when the fish got away).
 * - A charge of the farm (the farm mode 10, SWITCH_MODE 10, then 80: B 1, B currency, S amount):
 *   the amount floats up from the player's balance.
 *
 * It answers no request: it only notes which client plays which account (every request of a
 * logged-in client passes here first) and leaves the request to the other services.
 */
package gameserver;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ScreenService implements GameServer.Service {
    static final byte SWITCH_MODE = -103;
    static final byte LOBBY_MODE = 3;
    static final byte FARM_MODE = 10;
    static final byte TABLE_START = 61;
    static final byte AVATAR = 51;
    static final byte AVATAR_STATE = 57;
    static final byte ACT = 59;
    static final byte ENGINE_VALUE = -68;
    static final byte WEATHER = 6;
    static final byte LINE_OUT = 87;
    static final byte CATCH = 84;
    static final byte CHARGE = 80;
    static final byte FISHING = 2;

    /** What the server keeps of a player's screen. */
    static final class Screen {
        final GameServer.Client client;
        final List<Integer> visitors = new ArrayList<Integer>();
        int weather = -1;

        Screen(GameServer.Client client) {
            this.client = client;
        }
    }

    private static final Map<GameServer, ScreenService> OF_SERVER = new HashMap<GameServer, ScreenService>();

    private final Map<String, Screen> screens = new HashMap<String, Screen>();

    public ScreenService(GameServer server) {
        synchronized (OF_SERVER) {
            OF_SERVER.put(server, this);
        }
    }

    /** The screen service of a server, for the server's own initiatives. */
    public static ScreenService of(GameServer server) {
        synchronized (OF_SERVER) {
            return OF_SERVER.get(server);
        }
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) {
        if (client.account != null) {
            synchronized (screens) {
                Screen screen = screens.get(client.account.user);
                if (screen == null || screen.client != client) {
                    screens.put(client.account.user, new Screen(client));
                }
            }
        }
        return false;
    }

    /** The screen of the user's client, once it has sent a request after its login. */
    public Screen screen(String user) {
        synchronized (screens) {
            Screen screen = screens.get(user);
            if (screen == null || screen.client.account == null) {
                throw new IllegalStateException(user + " is not playing");
            }
            return screen;
        }
    }

    /** A table of the given kind starts for the user: the lobby mode, then the table's start. */
    public void startTable(String user, int kind) throws IOException {
        Screen screen = screen(user);
        screen.visitors.clear();
        screen.client.send(SWITCH_MODE, new byte[] {LOBBY_MODE});
        screen.client.send(TABLE_START, GameServer.body((byte) kind));
    }

    /** A visitor (id, name) comes onto the user's map at (x, y). */
    public void visit(String user, int id, String name, int x, int y) throws IOException {
        Screen screen = screen(user);
        if (!screen.visitors.contains(id)) {
            screen.visitors.add(id);
        }
        screen.client.send(AVATAR, GameServer.body(id, name, (byte) 0, (short) x, (short) y, (byte) 0, (byte) 80,
                (short) 20, (short) 0));
    }

    /** The visitor acts on the user's avatar; false when the visitor isn't on the user's map. */
    public boolean act(String user, int visitor, int action) throws IOException {
        Screen screen = screen(user);
        if (!screen.visitors.contains(visitor)) {
            return false;
        }
        screen.client.send(ACT, GameServer.body(visitor, screen.client.account.id, (short) action, (short) 0));
        return true;
    }

    /** The weather over the user's map: -1 none, 0 rain, 1 birds, 3 snow. */
    public void weather(String user, int kind) throws IOException {
        Screen screen = screen(user);
        screen.weather = kind;
        screen.client.send(ENGINE_VALUE, GameServer.body(WEATHER, kind));
    }

    public int weatherOf(String user) {
        return screen(user).weather;
    }

    /** The visitor fishes; the fish is caught (catch above 0) or gets away (below 0). */
    public boolean fish(String user, int visitor, int caught) throws IOException {
        Screen screen = screen(user);
        if (!screen.visitors.contains(visitor)) {
            return false;
        }
        screen.client.send(AVATAR_STATE, GameServer.body(visitor, FISHING));
        screen.client.send(LINE_OUT, GameServer.body(visitor, FISHING));
        screen.client.send(CATCH, GameServer.body(visitor, (short) caught));
        return true;
    }

    /** The farm charges the user amount of the currency (0 gold, else gems). */
    public void charge(String user, int currency, int amount) throws IOException {
        Screen screen = screen(user);
        screen.visitors.clear();
        screen.client.send(SWITCH_MODE, new byte[] {FARM_MODE});
        screen.client.send(CHARGE, GameServer.body((byte) 1, (byte) currency, (short) amount));
    }
}
