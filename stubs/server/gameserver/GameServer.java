/*
 * Stand-in for the game server, which can't be had: a small Java SE server that speaks the
 * client's wire format (frames of type byte, u16 length, body; the -27 key exchange; every byte
 * after it XORed with the key, an index per direction) and answers from its own state, computed
 * from what the client sends. It keeps the accounts of accounts.txt (user, password, status,
 * gold, points, gems, land), logs them in, switches a logged-in client to the first playable
 * mode, counts the keep-alives and can send notices. The message ids are the ones the client's
 * NetMessageRouter defines (its constants).
 *
 * Start: java -cp target/stubs gameserver.GameServer [port] [accounts file]
 * (port 5555 and stubs/server/accounts.txt by default)
 */
package gameserver;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class GameServer implements Runnable {
    static final byte KEY = -27;
    static final byte KEEP_ALIVE = -18;
    static final byte LOGIN = -100;
    static final byte LOGIN_OK = -101;
    static final byte LOGIN_FAILED = -102;
    static final byte SWITCH_MODE = -103;
    static final byte NOTICE = -104;
    /** The mode a client enters after login: the map/home mode, which closes the login form. */
    static final byte FIRST_MODE = 9;

    /** An account the server keeps. */
    public static final class Account {
        public final int id;
        public final String user;
        public final String password;
        public int status;
        public int gold;
        public int points;
        public int gems;
        public int land;

        Account(int id, String user, String password) {
            this.id = id;
            this.user = user;
            this.password = password;
        }
    }

    /** A part of the stand-in that answers some of the client's requests. */
    public interface Service {
        /** Handles the request if it is one of this service's; returns whether it was. */
        boolean handle(Client client, byte type, DataInputStream body) throws IOException;
    }

    /** The services asked in turn for the requests the core doesn't handle itself. */
    final List<Service> services = new ArrayList<Service>();

    private final ServerSocket socket;
    private final Map<String, Account> accounts = new LinkedHashMap<String, Account>();
    private final List<Client> clients = new ArrayList<Client>();
    private final Random random = new Random();

    public GameServer(int port, InputStream accountList) throws IOException {
        this.socket = new ServerSocket(port);
        loadAccounts(accountList);
        services.add(new MarketService(this));
        services.add(new ChatService(this));
        services.add(new ScreenService(this));
        services.add(new EmoteService(this));
        services.add(new SceneService(this));
        services.add(new WorldService(this));
        services.add(new FarmService(this));
        services.add(new ShopService(this));
        services.add(new TableService(this));
        services.add(new WheelService(this));
        services.add(new RaceService(this));
        services.add(new ArmyService(this));
    }

    /** Lines: user password [status gold points gems land id]; '#' starts a comment. */
    private void loadAccounts(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            line = line.trim();
            if (line.length() == 0 || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\s+");
            Account a = new Account(f.length > 7 ? Integer.parseInt(f[7]) : accounts.size() + 1, f[0], f[1]);
            a.status = f.length > 2 ? Integer.parseInt(f[2]) : 1;
            a.gold = f.length > 3 ? Integer.parseInt(f[3]) : 0;
            a.points = f.length > 4 ? Integer.parseInt(f[4]) : 0;
            a.gems = f.length > 5 ? Integer.parseInt(f[5]) : 0;
            a.land = f.length > 6 ? Integer.parseInt(f[6]) : a.id;
            accounts.put(a.user, a);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public Account account(String user) {
        return accounts.get(user);
    }

    /** The account of a player id, null when none has it. */
    public Account account(int id) {
        for (Account a : accounts.values()) {
            if (a.id == id) {
                return a;
            }
        }
        return null;
    }

    public void run() {
        try {
            while (true) {
                Client client = new Client(socket.accept());
                synchronized (clients) {
                    clients.add(client);
                }
                new Thread(client, "client").start();
            }
        } catch (IOException e) {
            // closed
        }
    }

    public void close() throws IOException {
        socket.close();
        synchronized (clients) {
            for (Client c : clients) {
                c.drop();
            }
        }
    }

    /** Sends a notice text to every logged-in client. */
    public void sendNotice(String text) throws IOException {
        synchronized (clients) {
            for (Client c : clients) {
                if (c.account != null) {
                    c.send(NOTICE, utf(text));
                }
            }
        }
    }

    /** Drops every client's connection, as a server restart or a network loss would. */
    public void dropAll() {
        synchronized (clients) {
            for (Client c : clients) {
                c.drop();
            }
            clients.clear();
        }
    }

    /** The keep-alives the clients connected now have sent. */
    public int keepAlives() {
        int n = 0;
        synchronized (clients) {
            for (Client c : clients) {
                n += c.keepAlives;
            }
        }
        return n;
    }

    /** The clients connected now. */
    public List<Client> clients() {
        synchronized (clients) {
            return new ArrayList<Client>(clients);
        }
    }

    /** The number of clients logged in now. */
    public int loggedIn() {
        int n = 0;
        synchronized (clients) {
            for (Client c : clients) {
                if (c.account != null) {
                    n++;
                }
            }
        }
        return n;
    }

    public static byte[] utf(String text) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new DataOutputStream(bytes).writeUTF(text);
        return bytes.toByteArray();
    }

    /** A message body of bytes, booleans, shorts, ints, raw byte arrays and UTF strings, in order. */
    static byte[] body(Object... fields) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        for (Object field : fields) {
            if (field instanceof Byte) {
                out.writeByte((Byte) field);
            } else if (field instanceof Boolean) {
                out.writeBoolean((Boolean) field);
            } else if (field instanceof Short) {
                out.writeShort((Short) field);
            } else if (field instanceof Integer) {
                out.writeInt((Integer) field);
            } else if (field instanceof byte[]) {
                out.write((byte[]) field);
            } else {
                out.writeUTF((String) field);
            }
        }
        return bytes.toByteArray();
    }

    /** One connection: the frame codec with the key stream, and the client's requests. */
    public final class Client implements Runnable {
        private final Socket socket;
        private final DataInputStream in;
        private final DataOutputStream out;
        private byte[] key;
        private int inIndex;
        private int outIndex;
        public volatile Account account;
        // The keep-alives this client sent.
        public volatile int keepAlives;

        Client(Socket socket) throws IOException {
            this.socket = socket;
            this.in = new DataInputStream(socket.getInputStream());
            this.out = new DataOutputStream(socket.getOutputStream());
        }

        private byte decode(byte b) {
            if (key == null) {
                return b;
            }
            b ^= key[inIndex++];
            inIndex %= key.length;
            return b;
        }

        private byte encode(byte b) {
            if (key == null) {
                return b;
            }
            b ^= key[outIndex++];
            outIndex %= key.length;
            return b;
        }

        public synchronized void send(byte type, byte[] body) throws IOException {
            out.write(encode(type));
            out.write(encode((byte) (body.length >> 8)));
            out.write(encode((byte) body.length));
            for (byte b : body) {
                out.write(encode(b));
            }
            out.flush();
        }

        /** Sends the key, chained as the client unchains it: T[0] = K[0], T[i] = K[i] ^ K[i-1]. */
        private void sendKey() throws IOException {
            byte[] k = new byte[8 + random.nextInt(24)];
            random.nextBytes(k);
            byte[] body = new byte[k.length + 1];
            body[0] = (byte) k.length;
            body[1] = k[0];
            for (int i = 1; i < k.length; i++) {
                body[i + 1] = (byte) (k[i] ^ k[i - 1]);
            }
            send(KEY, body);
            synchronized (this) {
                key = k;
                inIndex = outIndex = 0;
            }
        }

        public void run() {
            try {
                while (true) {
                    byte type = decode(in.readByte());
                    int length = ((decode(in.readByte()) & 0xff) << 8) | (decode(in.readByte()) & 0xff);
                    byte[] body = new byte[length];
                    in.readFully(body);
                    for (int i = 0; i < length; i++) {
                        body[i] = decode(body[i]);
                    }
                    handle(type, new DataInputStream(new java.io.ByteArrayInputStream(body)));
                }
            } catch (EOFException e) {
                // the client left
            } catch (SocketException e) {
                // dropped
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                drop();
            }
        }

        private void handle(byte type, DataInputStream body) throws IOException {
            switch (type) {
            case KEY:
                if (key == null) {
                    sendKey();
                }
                break;
            case KEEP_ALIVE:
                keepAlives++;
                break;
            case LOGIN:
                login(body.readUTF(), body.readUTF());
                break;
            default:
                for (Service service : services) {
                    // Each service reads the request from its start, whatever the last one read.
                    body.reset();
                    if (service.handle(this, type, body)) {
                        break;
                    }
                }
                break;
            }
        }

        private void login(String user, String password) throws IOException {
            Account a = accounts.get(user);
            if (a == null) {
                send(LOGIN_FAILED, utf("No account " + user + "."));
            } else if (!a.password.equals(password)) {
                send(LOGIN_FAILED, utf("Wrong password for " + user + "."));
            } else {
                account = a;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                DataOutputStream profile = new DataOutputStream(bytes);
                profile.writeInt(a.id);
                profile.writeInt(a.id);
                profile.writeByte(a.status);
                profile.writeInt(a.gold);
                profile.writeInt(a.points);
                profile.writeInt(a.gems);
                profile.writeShort(a.land);
                send(LOGIN_OK, bytes.toByteArray());
                send(SWITCH_MODE, new byte[] {FIRST_MODE});
            }
        }

        void drop() {
            account = null;
            try {
                socket.close();
            } catch (IOException e) {
                // already closed
            }
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 5555;
        InputStream accounts = new FileInputStream(args.length > 1 ? args[1] : "stubs/server/accounts.txt");
        GameServer server = new GameServer(port, accounts);
        System.out.println("game server stand-in on port " + server.port());
        if (args.length > 2) {
            // The HTTP stand-in beside it: the MIDlet's setting "http" takes the address printed.
            System.out.println("HTTP stand-in at " + new HttpStandIn(server, Integer.parseInt(args[2])).url());
        }
        // A race opens every two minutes while none is run or entered (the tests open theirs).
        final RaceService races = RaceService.of(server);
        new java.util.Timer(true).schedule(new java.util.TimerTask() {
            public void run() {
                try {
                    races.openUnlessRunning();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }, 120000, 120000);
        server.run();
    }
}
