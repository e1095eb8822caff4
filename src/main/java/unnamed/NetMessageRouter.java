package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The connection listener. It handles the core messages (login, mode switch, server texts)
 * itself and passes every other message to the current mode handler, which
 * GameController3.dispatchEvent replaces on each mode switch. The core ids are chosen from the
 * ids no mode handler reads (map/network.md 1.11); the game-server stand-in follows them.
 */
public final class NetMessageRouter extends MessageWriter implements ActionCallback2 {
    /** Client to server: U user, U password, B client type, B n, n x (U key, U value). */
    public static final byte LOGIN = -100;
    /** Server to client: I user id, then the profile bytes (the rest) that startSession loads. */
    public static final byte LOGIN_OK = -101;
    /** Server to client: U reason; the login form opens again. */
    public static final byte LOGIN_FAILED = -102;
    /** Server to client: B mode; GameController3.dispatchEvent installs that mode's handler. */
    public static final byte SWITCH_MODE = -103;
    /** Server to client: U text, a notice shown in every mode (the automation filters it). */
    public static final byte NOTICE = -104;
    /** Server to client: U title, U data; a yes/no prompt whose yes sends ANSWER with the data. */
    public static final byte QUESTION = -105;
    /** Server to client: I id, B recipe, B n, n x U option; a menu whose choice sends CHOICE. */
    public static final byte OPTIONS = -106;
    /** Client to server: U data of the QUESTION answered with yes. */
    public static final byte ANSWER = -107;
    /** Client to server: I id, B recipe, B option index of an OPTIONS menu. */
    public static final byte CHOICE = -108;
    /** Server to client: B sound id, U title; the music box offers its track (SoundManager). */
    public static final byte SOUND_OFFER = -85;
    /** Client to server: B list, B index, an entry of a server list picked without its menu. */
    public static final byte SELECT_ENTRY = -93;

    private static NetMessageRouter instance;

    /** The handler of the current mode; null until the first mode is installed. */
    public ActionHandler handler;
    /** The login reply's profile bytes (LOGIN_OK), loaded by GameController3.startSession. */
    public byte[] profile;
    public int userId = -1;
    public boolean loggedIn;
    /** How often the keep-alive goes out while logged in. */
    public static long keepAliveMillis = 30000L;
    // The keep-alive thread of the current session; a thread that is no longer this one stops.
    private volatile Thread keepAlive;
    private final GameController3 controller = new GameController3();

    public static NetMessageRouter getInstance() {
        if (instance == null) {
            instance = new NetMessageRouter();
        }
        return instance;
    }

    /**
     * Connects to main.MidletContext.serverAddress unless connected, then queues the login
     * request; the send queue holds it until the server's key has arrived.
     */
    public final void login(Hashtable extra, String user, String password, byte clientType) {
        ServerConnection connection = ServerConnection.getInstance();
        connection.setListener(this);
        this.loggedIn = false;
        if (!connection.isConnected()) {
            connection.connect(main.MidletContext.serverAddress);
        }
        begin(LOGIN);
        writeString(user);
        writeString(password);
        writeByte(clientType);
        writeByte(extra.size());
        for (Enumeration keys = extra.keys(); keys.hasMoreElements();) {
            Object key = keys.nextElement();
            writeString(key.toString());
            writeString(extra.get(key).toString());
        }
        send();
    }

    /** Drops the connection and logs in again through the login form, as it is filled. */
    public final void reconnect() {
        disconnect();
        Building.getInstance().reset();
    }

    /**
     * Closes the connection; no disconnect notice follows, since the user asked for it, and the
     * next login is a fresh one (autologin re-enters the game area only after its own re-login).
     */
    public final void disconnect() {
        ServerConnection connection = ServerConnection.getInstance();
        Thread reader = connection.readThread;
        connection.setListener(null);
        connection.disconnect();
        // The old reader ends before a next login connects again (the account manager's switch):
        // else it could take the new connection for its own and report it dropped.
        if (reader != null && reader != Thread.currentThread()) {
            try {
                reader.join(2000);
            } catch (InterruptedException e) {
            }
        }
        this.handler = null;
        this.loggedIn = false;
        this.keepAlive = null;
        autologin.islogin = false;
    }

    // Sends the keep-alive every keepAliveMillis until the session ends.
    private void startKeepAlive() {
        Thread thread = new Thread() {
            public void run() {
                while (keepAlive == this) {
                    try {
                        Thread.sleep(keepAliveMillis);
                    } catch (InterruptedException e) {
                        return;
                    }
                    if (keepAlive == this && loggedIn && ServerConnection.getInstance().isConnected()) {
                        GameController4.getInstance().sendKeepAlive();
                    }
                }
            }
        };
        this.keepAlive = thread;
        thread.start();
    }

    public final void onMessage(Packet packet) {
        try {
            // Every message is a reply the automation may wait for (GameUtils.dispatchFlag); the one
            // that ends the session of a running auto farm moves it on to the next account.
            if (GameUtils.dispatchFlag(packet.type)) {
                AutoFarmer.launchNext();
            }
            switch (packet.type) {
                case LOGIN_OK: {
                    this.userId = packet.reader().readInt();
                    this.profile = new byte[packet.reader().available()];
                    packet.reader().readFully(this.profile);
                    this.loggedIn = true;
                    startKeepAlive();
                    // After autologin's own re-login (islogin is still set from the session
                    // before) it takes the player back into the game area; then the session
                    // counts as logged in, so that a drop logs it in again.
                    autologin.getInstance().vaoOngame();
                    autologin.islogin = true;
                    GameController3.startSession();
                    return;
                }
                case LOGIN_FAILED:
                    this.loggedIn = false;
                    connectionLost(packet.reader().readUTF());
                    return;
                case SWITCH_MODE:
                    GameController3.dispatchEvent(packet.reader().readByte());
                    return;
                case NOTICE: {
                    // Shown, then read by the automation, which acts on some texts (checkNoti).
                    String text = packet.reader().readUTF();
                    // The message filter of the automation takes some texts first (the auto
                    // sell's results in area 23: some hidden, some stop the loop).
                    if (MessageFilter3.filterMessage(text)) {
                        return;
                    }
                    main.Navigator.showMessage(text);
                    checkNoti.filter(text);
                    return;
                }
                case QUESTION: {
                    String title = packet.reader().readUTF();
                    this.controller.showPrompt(title, packet.reader().readUTF());
                    return;
                }
                case OPTIONS: {
                    int id = packet.reader().readInt();
                    byte recipe = packet.reader().readByte();
                    String[] options = new String[packet.reader().readByte()];
                    for (int i = 0; i < options.length; i++) {
                        options[i] = packet.reader().readUTF();
                    }
                    this.controller.showOptions(id, recipe, options);
                    return;
                }
                case CommandQueue.BAG:
                case CommandQueue.TOPUP_LIST:
                case ShopHandler.BALANCE:
                case ShopHandler.ITEMS:
                    ShopHandler.handle(packet);
                    return;
                case SOUND_OFFER: {
                    byte sound = packet.reader().readByte();
                    SoundManager.instance.showSoundMenu(packet.reader().readUTF(), sound);
                    return;
                }
                case CommandQueue.SOUND: {
                    byte sound = packet.reader().readByte();
                    byte[] track = new byte[packet.reader().available()];
                    packet.reader().readFully(track);
                    SoundManager.instance.queueSound(track, sound);
                    return;
                }
                case CommandQueue.SPIN:
                    WheelHandler.handle(packet);
                    return;
                case SlotSetup.SETUP:
                    SlotSetup.handle(packet);
                    return;
                case RaceHandler.RACE:
                case RaceHandler.RACE_TRACK:
                    RaceHandler.handle(packet);
                    return;
                case CommandQueue.ARMY:
                    ArmyHandler.handle(packet);
                    return;
                case GameController4.FRIENDS:
                case CommandQueue.PRIVATE_MESSAGE:
                    ChatHandler.handle(packet);
                    return;
                default:
                    if (this.handler != null) {
                        this.handler.onResult(packet);
                    }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The socket closed right after it opened: the server refused the connection. */
    public final void onReady() {
        connectionLost(Strings3.connectFailedText);
    }

    /**
     * The connection dropped after it had been up: autologin shows the loss, logs out and, when
     * the session had logged in, logs in again with the login form's account.
     */
    public final void onTimeout() {
        this.handler = null;
        this.loggedIn = false;
        this.keepAlive = null;
        autologin.getInstance().login();
    }

    /** The connect attempt failed or timed out. */
    public final void onDisconnected() {
        connectionLost(Strings3.connectFailedText);
    }

    // Back to the login form with the reason shown.
    private void connectionLost(String reason) {
        this.handler = null;
        this.loggedIn = false;
        this.keepAlive = null;
        Building.getInstance().open();
        main.Navigator.showMessage(reason);
    }

    /** Sends the data of a QUESTION answered with yes. */
    public final void sendAnswer(String data) {
        begin(ANSWER);
        writeString(data);
        send();
    }

    /**
     * Picks entry index of the server's list (MessageFilter3 after the local player's catch:
     * select(0, 0), the V4 NetSession.reset(0, 0)).
     */
    public final void select(int list, int index) {
        begin(SELECT_ENTRY);
        writeByte(list);
        writeByte(index);
        send();
    }

    /** Sends the option picked from an OPTIONS menu. */
    public final void sendChoice(int id, byte recipe, int index) {
        begin(CHOICE);
        writeInt(id);
        writeByte(recipe);
        writeByte(index);
        send();
    }

    /** The avatars at the end of a scene message (-65): B n, n x avatar definition. */
    public static Vector readVector(Packet packet) throws java.io.IOException {
        Vector avatars = new Vector();
        int count = packet.reader().readByte();
        for (int i = 0; i < count; i++) {
            avatars.addElement(WorldSceneHandler.readDefinition(packet));
        }
        return avatars;
    }

    /** 76 in every mode: U text, a server reply shown as a message. */
    public static void handleQueued(Packet packet) throws java.io.IOException {
        main.Navigator.showMessage(packet.reader().readUTF());
    }

    /** 77 in every mode: U text, a server notice. */
    public static void handleStatus(Packet packet) throws java.io.IOException {
        main.Navigator.showMessage(packet.reader().readUTF());
    }

    /** 54 of the map mode: S id, S index, US n, n bytes; a resource block, as in the farm mode. */
    public static void handleSyncPacket(Packet packet) throws java.io.IOException {
        short blockId = packet.reader().readShort();
        short blockIndex = packet.reader().readShort();
        byte[] data = new byte[packet.reader().readUnsignedShort()];
        packet.reader().readFully(data);
        Catalog2.storeBlock(blockId, blockIndex, data);
    }

    /** 55 of the map mode: the rest is catalog data, as in the farm mode. */
    public static void handleStatePacket(Packet packet) throws java.io.IOException {
        byte[] data = new byte[packet.reader().available()];
        packet.reader().readFully(data);
        Catalog2.loadCatalog(data);
    }
}
