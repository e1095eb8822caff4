package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Builds one outgoing message at a time: begin (or its synonyms writeCommand, writeType,
 * request) sets the message type, the write methods fill the body in DataOutputStream form,
 * send (or flush) hands the message to the connection's send queue. The queue holds it until
 * the key exchange is done. The request senders (PacketSender3, CommandQueue, Network2,
 * GameController4, ActionDispatcher3) and the mode handlers extend it.
 */
public class MessageWriter {
    private Packet packet;

    public void begin(byte type) {
        this.packet = new Packet(type);
    }

    public void writeCommand(byte type) {
        begin(type);
    }

    public void writeType(byte type) {
        begin(type);
    }

    public void request(byte type) {
        begin(type);
    }

    private DataOutputStream out() {
        if (this.packet == null) {
            throw new IllegalStateException("no message begun");
        }
        return this.packet.writer();
    }

    public void writeByte(int value) {
        try {
            out().writeByte(value);
        } catch (IOException e) {
        }
    }

    public void writeShort(int value) {
        try {
            out().writeShort(value);
        } catch (IOException e) {
        }
    }

    // An int field, as in message 51 (the session key).
    public void write(int value) {
        writeInt(value);
    }

    public void writeInt(int value) {
        try {
            out().writeInt(value);
        } catch (IOException e) {
        }
    }

    public void writeBoolean(boolean value) {
        try {
            out().writeBoolean(value);
        } catch (IOException e) {
        }
    }

    public void writeString(String value) {
        try {
            out().writeUTF(value == null ? "" : value);
        } catch (IOException e) {
        }
    }

    public void send() {
        Packet message = this.packet;
        this.packet = null;
        if (message != null) {
            ServerConnection.getInstance().onResult(message);
        }
    }

    public void flush() {
        send();
    }

    // One message of a type with an empty body.
    public void sendEmpty(byte type) {
        begin(type);
        send();
    }
}
