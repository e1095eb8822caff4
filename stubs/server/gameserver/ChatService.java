/*
 * The stand-in's chat and friends (J12, J13): the players it has seen log in are everyone's
 * friends; private lines go from one client to the other, and "admin" answers what can't be
 * delivered and the reports. Ids are the client's: GameController4.FRIENDS 28 (empty; answered by
 * 28 with FriendList.parseListData's layout), CommandQueue.PRIVATE_MESSAGE -114 (I to, U text;
 * the receiver gets -114 I from, U name, U text), CommandQueue.PRIVATE_COMMAND -115 (I to, U text:
 * the report of a line holding "hack" with the tab's lines), Network2.LEAVE_CHAT -96 (I player),
 * Network2.CHAT -118 (U text: a line said in the area; kept, as the chat tips' lines are).
 * It is asked first for every request, to learn the logged-in clients, and answers only its own.
 */
package gameserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ChatService implements GameServer.Service {
    static final byte FRIENDS = 28;
    static final byte PRIVATE_MESSAGE = -114;
    static final byte PRIVATE_COMMAND = -115;
    static final byte LEAVE_CHAT = -96;
    static final byte CHAT = -118;
    /** The sender id and name of the server's own lines (the client opens them read-only). */
    static final int ADMIN_ID = 0;
    static final String ADMIN = "admin";

    /** A report the server took: who sent it, about whom, and its text. */
    public static final class Report {
        public final String from;
        public final int about;
        public final String text;

        Report(String from, int about, String text) {
            this.from = from;
            this.about = about;
            this.text = text;
        }
    }

    private final GameServer server;
    private final Map<Integer, GameServer.Account> seen = new LinkedHashMap<Integer, GameServer.Account>();
    private final Map<Integer, GameServer.Client> online = new LinkedHashMap<Integer, GameServer.Client>();
    public final List<Report> reports = new ArrayList<Report>();
    /** Every line said in an area (Network2.CHAT: U text), as "user: text", and when it came. */
    public final List<String> said = new ArrayList<String>();
    public final List<Long> saidAt = new ArrayList<Long>();
    /** Every private line the server passed on, as "from>to: text". */
    public final List<String> delivered = new ArrayList<String>();

    public ChatService(GameServer server) {
        this.server = server;
    }

    public static ChatService of(GameServer server) {
        for (GameServer.Service service : server.services) {
            if (service instanceof ChatService) {
                return (ChatService) service;
            }
        }
        return null;
    }

    public boolean handle(GameServer.Client client, byte type, DataInputStream body) throws IOException {
        GameServer.Account account = client.account;
        if (account == null) {
            return false;
        }
        synchronized (this) {
            seen.put(account.id, account);
            online.put(account.id, client);
        }
        switch (type) {
        case FRIENDS:
            client.send(FRIENDS, friends(account));
            return true;
        case PRIVATE_MESSAGE: {
            int to = body.readInt();
            String text = body.readUTF();
            GameServer.Client target = client(to);
            if (target == null) {
                GameServer.Account other = account(to);
                admin(client, (other == null ? "Player " + to : other.user) + " is not online: your line was not delivered.");
            } else {
                target.send(PRIVATE_MESSAGE, line(account.id, account.user, text));
                synchronized (this) {
                    delivered.add(account.user + ">" + target.account.user + ": " + text);
                }
            }
            return true;
        }
        case PRIVATE_COMMAND: {
            int about = body.readInt();
            String text = body.readUTF();
            synchronized (this) {
                reports.add(new Report(account.user, about, text));
            }
            admin(client, "Report " + reports.size() + " received (" + text.length() + " characters).");
            return true;
        }
        case CHAT: {
            String text = body.readUTF();
            synchronized (this) {
                said.add(account.user + ": " + text);
                saidAt.add(System.currentTimeMillis());
            }
            return true;
        }
        case LEAVE_CHAT: {
            GameServer.Client target = client(body.readInt());
            if (target != null) {
                admin(target, account.user + " left the chat.");
            }
            return true;
        }
        default:
            return false;
        }
    }

    private synchronized GameServer.Account account(int id) {
        return seen.get(id);
    }

    /** The client logged in now with this account id, or null. */
    private synchronized GameServer.Client client(int id) {
        GameServer.Client c = online.get(id);
        return c != null && c.account != null && c.account.id == id ? c : null;
    }

    private void admin(GameServer.Client client, String text) throws IOException {
        client.send(PRIVATE_MESSAGE, line(ADMIN_ID, ADMIN, text));
    }

    private static byte[] line(int id, String name, String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(id);
        out.writeUTF(name);
        out.writeUTF(text);
        return bytes.toByteArray();
    }

    /**
     * U title, I list id, B type 1 (players), B flags, S n, per player: B 0 items, I id, S hat,
     * S badge (1 online), S 0, U name, U status; then B 0 options.
     */
    private byte[] friends(GameServer.Account me) throws IOException {
        List<GameServer.Account> list = new ArrayList<GameServer.Account>();
        synchronized (this) {
            for (GameServer.Account a : seen.values()) {
                if (a.id != me.id) {
                    list.add(a);
                }
            }
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeUTF("Friends");
        out.writeInt(me.id);
        out.writeByte(1);
        out.writeByte(0);
        out.writeShort(list.size());
        for (GameServer.Account a : list) {
            boolean on = client(a.id) != null;
            out.writeByte(0);
            out.writeInt(a.id);
            out.writeShort(0);
            out.writeShort(on ? 1 : 0);
            out.writeShort(0);
            out.writeUTF(a.user);
            out.writeUTF(on ? "online" : "offline");
        }
        out.writeByte(0);
        return bytes.toByteArray();
    }
}
