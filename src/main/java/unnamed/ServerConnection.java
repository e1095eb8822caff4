/*
 * A singleton socket client. connect starts a thread running SocketConnector3, and the static
 * accessors let other classes install the socket and output stream. Packets passed to onResult go
 * into the outbox queue, and sendTo writes one frame through writeMessage. A frame is a type byte,
 * a two-byte big-endian length and the body; while encrypted is set, each byte is XORed with key
 * using separate rolling indexes for writing and for decrypt. disconnect clears the key, the
 * indexes and the flags, and closes the socket and streams.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.SocketConnection;

import calrarel.CalraRel;

public final class ServerConnection implements ActionHandler {

    private static ServerConnection instance;

    private SocketConnection socket;
    private DataOutputStream output;
    public DataInputStream input;
    private final PacketQueueRunner2 outbox = new PacketQueueRunner2(this);
    public boolean connected;
    public boolean closing;
    private Thread connectThread;
    public Thread readThread;
    public ActionCallback2 listener;
    public int bytesSent;
    public int bytesReceived;
    public String trafficText = "";
    public int packetCount;
    /**
     * While true, writeMessage and decrypt need a non-null key; connect resets it to false so that
     * each new connection starts unencrypted.
     */
    boolean encrypted;
    public byte[] key = null;
    /**
     * Separate positions into key for each direction let incoming and outgoing streams advance
     * independently.
     */
    private byte decryptIndex;
    private byte encryptIndex;
    long timestamp;
    public String address = "";
    public static boolean reconnecting;

    public static ServerConnection getInstance() {
        return instance;
    }

    public final boolean isConnected() {
        return connected;
    }

    public final void setListener(ActionCallback2 listener) {
        this.listener = listener;
    }

    public final void connect(String address) {
        // A connect call made while connected or closing is ignored.
        if (connected || closing)
            return;
        encrypted = false;
        this.address = address;
        socket = null;
        connectThread = new Thread(new SocketConnector3(this, address));
        connectThread.start();
    }

    public final void onResult(Packet m) {
        outbox.enqueue(m);
    }

    /**
     * synchronized so that frames written from different threads cannot interleave their bytes.
     */
    private synchronized void writeMessage(Packet packet) {
        byte[] bytes = packet.toBytes();
        try {
            if (encrypted) {
                byte type = encrypt(packet.type);
                output.writeByte(type);
            } else {
                output.writeByte(packet.type);
            }
            if (bytes != null) {
                int length = bytes.length;
                if (encrypted) {
                    // The length goes out high byte first, as writeShort would write it; 300
                    // becomes 0x01 then 0x2C, each XORed with the next key byte.
                    byte b = encrypt((byte) (length >> 8));
                    output.writeByte(b);
                    b = encrypt((byte) length);
                    output.writeByte(b);
                } else {
                    output.writeShort(length);
                }
                // Encryption overwrites the array returned by toBytes in place.
                if (encrypted)
                    for (int i = 0; i < bytes.length; i++)
                        bytes[i] = encrypt(bytes[i]);

                output.write(bytes);
                // The counter adds a fixed 5 per frame plus the body length; a null body is sent
                // as length 0.
                bytesSent += 5 + bytes.length;
            } else {
                output.writeShort(0);
                bytesSent += 5;
            }
            output.flush();
        } catch (IOException e) {
            // send failures are dropped silently
        }
    }

    private byte encrypt(byte b) {
        // Example: with a 4-byte key the index runs 0, 1, 2, 3, then the modulo turns 4 back to 0.
        b = (byte) ((b & 0xff) ^ (key[encryptIndex++] & 0xff));
        if (encryptIndex >= key.length)
            encryptIndex %= key.length;
        return b;
    }

    public final void disconnect() {
        resetConnection();
    }

    private void resetConnection() {
        // Key and indexes are cleared first, so a later connection starts a fresh key stream.
        key = null;
        decryptIndex = 0;
        encryptIndex = 0;
        try {
            // The flags are cleared before any close, so they read false even if a close below
            // throws.
            connected = false;
            closing = false;
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (output != null) {
                output.close();
                output = null;
            }
            if (input != null) {
                input.close();
                input = null;
            }
            readThread = null;
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Package-level static accessors that give other classes access to the private socket, output
     * stream, queue, frame writer and reset.
     */
    static SocketConnection getSocket(ServerConnection s) {
        return s.socket;
    }

    static void setSocket(ServerConnection s, SocketConnection socket) {
        s.socket = socket;
    }

    static void setOutput(ServerConnection s, DataOutputStream output) {
        s.output = output;
    }

    static PacketQueueRunner2 getSendQueue(ServerConnection s) {
        return s.outbox;
    }

    static void sendTo(ServerConnection s, Packet message) {
        s.writeMessage(message);
    }

    static void disconnectFrom(ServerConnection s) {
        s.resetConnection();
    }

    static byte decrypt(ServerConnection s, byte b) {
        // Mirrors encrypt but advances decryptIndex, so incoming bytes must be decrypted in the
        // order they were received.
        b = (byte) ((b & 0xff) ^ (s.key[s.decryptIndex++] & 0xff));
        if (s.decryptIndex >= s.key.length)
            s.decryptIndex %= s.key.length;
        return b;
    }

    static {
        CalraRel.classLoaded("cyd");
        // The instance exists as soon as the class is initialised; getInstance returns null only
        // after staticSuperCleaningRoutine has cleared it and before staticClinitSuperClone
        // recreates it.
        instance = new ServerConnection();
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cyd");
        instance = new ServerConnection();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
        reconnecting = false;
    }
}
