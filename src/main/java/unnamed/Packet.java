/*
 * A typed message buffer set up either for writing or for reading. The one-argument constructor
 * creates an output stream whose bytes toBytes returns, and the two-argument constructor wraps
 * received data for reader(). The accessor for the side that was not set up returns null, and
 * toBytes needs the writing form.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import calrarel.CalraRel;

public final class Packet {
    
    public byte type;
    private ByteArrayOutputStream outBuffer = null;
    private DataOutputStream outStream = null;
    private ByteArrayInputStream inBuffer = null;
    private DataInputStream inStream = null;

    static {
        CalraRel.classLoaded("csu");
    }

    public Packet() { }
    
    public Packet(byte type) {
        this.type = type;
        outBuffer = new ByteArrayOutputStream();
        outStream = new DataOutputStream(outBuffer);
    }
    
    public Packet(byte type, byte[] data) {
        this.type = type;
        inBuffer = new ByteArrayInputStream(data);
        inStream = new DataInputStream(inBuffer);
    }
    
    public final byte[] toBytes() { return outBuffer.toByteArray(); }
    
    public final DataInputStream reader() { return inStream; }
    
    public final DataOutputStream writer() { return outStream; }
    
    /**
     * Closes whichever streams exist, and an IOException is swallowed.
     */
    public final void closeStreams() {
        try {
            if (inStream != null) inStream.close();
            if (outStream == null) return;
            outStream.close();
            return;
        } catch (IOException e) { return; }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("csu");
    }

    public static void staticSuperCleaningRoutine() {}
}
