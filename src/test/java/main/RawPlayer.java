package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: a second player at the stand-in, without a phone: the client's wire format (the -27
 * key exchange, the XOR of every byte after it), its login and the requests the client sends at
 * the start of a session (READY, the default area and its scene), and every message the stand-in sends it kept as "type: body".
 */
final class RawPlayer implements Runnable {
    private final Socket socket;
    private final DataInputStream in;
    private final DataOutputStream out;
    private byte[] key;
    private int inIndex;
    private int outIndex;
    final List<byte[]> received = new ArrayList<byte[]>();

    RawPlayer(int port) throws IOException {
        socket = new Socket("127.0.0.1", port);
        in = new DataInputStream(socket.getInputStream());
        out = new DataOutputStream(socket.getOutputStream());
    }

    /** Logs in and enters the world as the client does: the default area, then its scene. */
    void login(String user, String password) throws Exception {
        send((byte) -27, new byte[0]);
        readFrame();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream body = new DataOutputStream(bytes);
        body.writeUTF(user);
        body.writeUTF(password);
        body.writeByte(-1);
        body.writeByte(0);
        send((byte) -100, bytes.toByteArray());
        new Thread(this, "raw player").start();
        long end = System.currentTimeMillis() + 10000;
        while (messages((byte) -101).isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        int id = messages((byte) -101).get(0).readInt();
        send((byte) -122, new byte[] {(byte) (id >> 24), (byte) (id >> 16), (byte) (id >> 8), (byte) id});
        send((byte) -121, new byte[0]);
        Thread.sleep(300);
        send((byte) -117, new byte[] {21, 0, 0, 0, 0});
    }

    synchronized void send(byte type, byte[] body) throws IOException {
        out.write(encode(type));
        out.write(encode((byte) (body.length >> 8)));
        out.write(encode((byte) body.length));
        for (byte b : body) {
            out.write(encode(b));
        }
        out.flush();
    }

    private byte encode(byte b) {
        if (key == null) {
            return b;
        }
        b ^= key[outIndex++];
        outIndex %= key.length;
        return b;
    }

    private byte decode(byte b) {
        if (key == null) {
            return b;
        }
        b ^= key[inIndex++];
        inIndex %= key.length;
        return b;
    }

    private void readFrame() throws IOException {
        byte type = decode(in.readByte());
        int length = ((decode(in.readByte()) & 0xff) << 8) | (decode(in.readByte()) & 0xff);
        byte[] body = new byte[length];
        in.readFully(body);
        for (int i = 0; i < length; i++) {
            body[i] = decode(body[i]);
        }
        if (type == -27 && key == null) {
            byte[] k = new byte[body[0]];
            k[0] = body[1];
            for (int i = 1; i < k.length; i++) {
                k[i] = (byte) (body[i + 1] ^ k[i - 1]);
            }
            key = k;
            return;
        }
        byte[] message = new byte[length + 1];
        message[0] = type;
        System.arraycopy(body, 0, message, 1, length);
        synchronized (received) {
            received.add(message);
        }
    }

    public void run() {
        try {
            while (true) {
                readFrame();
            }
        } catch (IOException e) {
            // closed
        }
    }

    /** The bodies received of a message type, as data streams. */
    List<DataInputStream> messages(byte type) {
        List<DataInputStream> found = new ArrayList<DataInputStream>();
        synchronized (received) {
            for (byte[] m : received) {
                if (m[0] == type) {
                    found.add(new DataInputStream(new java.io.ByteArrayInputStream(m, 1, m.length - 1)));
                }
            }
        }
        return found;
    }

    void close() throws IOException {
        socket.close();
    }
}
