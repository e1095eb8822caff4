package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class NetworkPacketHandler extends MessageWriter implements ActionHandler {
    private static NetworkPacketHandler instance;

    static {
        CalraRel.classLoaded("cgu");
        NetworkPacketHandler.instance = new NetworkPacketHandler();
    }

    /**
     * After staticSuperCleaningRoutine this installs null until staticClinitSuperClone creates the
     * instance again.
     */
    public static void register() {
        NetMessageRouter.getInstance().handler = NetworkPacketHandler.instance;
    }

    public final void onResult(final Packet packet) {
        try {
            switch (packet.type) {
                case -41: {
                    // The array takes every byte still left in the reader, so 40 remaining bytes
                    // give a 40-byte array that is passed whole to Catalog2.
                    final byte[] array = new byte[packet.reader().available()];
                    packet.reader().read(array);
                    Catalog2.applyCatalog(array);
                    break;
                }
                case -40: {
                    final byte[] array2 = new byte[packet.reader().available()];
                    packet.reader().read(array2);
                    Catalog2.applyStats(array2);
                    break;
                }
                case -37: {
                    final byte[] array3 = new byte[packet.reader().available()];
                    packet.reader().read(array3);
                    Catalog2.applyPrices(array3);
                    break;
                }
                case -16: {
                    final byte[] array4 = new byte[packet.reader().available()];
                    packet.reader().read(array4);
                    Catalog2.applyNames(array4);
                    break;
                }
                case -15: {
                    final byte[] array5 = new byte[packet.reader().available()];
                    packet.reader().read(array5);
                    Catalog2.applyLevels(array5);
                    break;
                }
                case -14: {
                    final ItemEntryD itemData3;
                    (itemData3 = new ItemEntryD()).x = packet.reader().readShort();
                    itemData3.y = packet.reader().readShort();
                    final int unsignedShort;
                    // The length is read unsigned, so 0 to 65535 bytes follow; a length of 3 means
                    // three readByte calls.
                    itemData3.data = new byte[unsignedShort = packet.reader().readUnsignedShort()];
                    for (int i = 0; i < unsignedShort; ++i) {
                        itemData3.data[i] = packet.reader().readByte();
                    }
                    // the trailing short is optional
                    itemData3.extra = -1;
                    // Two bytes must remain to hold the short, so a single stray byte leaves extra
                    // at -1.
                    if (packet.reader().available() >= 2) {
                        itemData3.extra = packet.reader().readShort();
                    }
                    Catalog2.applyEntry(itemData3);
                    break;
                }
                case -11: {
                    final Vector vector;
                    final Vector vector2 = vector = new Vector();
                    // The count is a signed byte, so a value above 127 reads as negative and the
                    // loop adds no pairs.
                    final byte byte1 = packet.reader().readByte();
                    for (int i = 0; i < byte1; ++i) {
                        final ItemEntryD itemData4;
                        (itemData4 = new ItemEntryD()).x = packet.reader().readShort();
                        itemData4.y = packet.reader().readShort();
                        vector.addElement(itemData4);
                    }
                    final short short1 = packet.reader().readShort();
                    final short short2 = packet.reader().readShort();
                    final short short3 = packet.reader().readShort();
                    final short short4 = packet.reader().readShort();
                    final short short5 = packet.reader().readShort();
                    final byte byte2 = packet.reader().readByte();
                    // The second list goes into the same vector after the first, so 2 pairs
                    // followed by 3 pairs give Catalog2 one list of 5.
                    for (int j = 0; j < byte2; ++j) {
                        final ItemEntryD itemData5;
                        (itemData5 = new ItemEntryD()).x = packet.reader().readShort();
                        itemData5.y = packet.reader().readShort();
                        vector.addElement(itemData5);
                    }
                    // This int is read to consume it but is not passed on.
                    packet.reader().readInt();
                    Catalog2.applyLayout(vector2, short1, short2, short3, short4, short5);
                    break;
                }
            }
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgu");
        NetworkPacketHandler.instance = new NetworkPacketHandler();
    }

    public static void staticSuperCleaningRoutine() {
        NetworkPacketHandler.instance = null;
    }
}
