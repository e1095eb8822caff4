/*
 * Decodes incoming events by type code and hands the parsed content to Catalog: single tiles,
 * groups of tile positions with shared parameters, and raw byte blocks for maps, levels, menus,
 * items and sprites. One instance is created during class initialization and installed as the
 * router's handler by registerInstance. After staticSuperCleaningRoutine clears it,
 * staticClinitSuperClone must run first, or null is installed.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class PacketHandler2
        extends BasePacketHandler
        implements PacketListener
{

    private static PacketHandler2 instance;

    static
    {
        CalraRel.classLoaded("bpt");
        instance = new PacketHandler2();
    }

    public static void registerInstance()
    {
        // Overwrites the router's handler field with whatever instance is currently held.
        PacketRouter.getRouter().handler = PacketHandler2.instance;
    }

    public final void handlePacket(Event packet)
    {
        try
        {
            byte[] buffer;
            TileData sel;
            Vector   tiles;
            int i, fill, count;

            switch (packet.type)
            {
                // Layout: x and y as signed shorts, an unsigned short count, that many bytes, then
                // an optional short id.
                case -14:
                    sel = new TileData();
                    sel.x = packet.getStream().readShort();
                    sel.y = packet.getStream().readShort();
                    fill = packet.getStream().readUnsignedShort();
                    // The count is unsigned, so 0 to 65535 bytes; a count of 4 reads four bytes
                    // into data.
                    sel.data = new byte[fill];
                    for (i = 0; i < fill; i++)
                        sel.data[i] = packet.getStream().readByte();
                    sel.id = -1;
                    // The id stays -1 when fewer than two bytes remain.
                    if (packet.getStream().available() >= 2)
                        sel.id = packet.getStream().readShort();
                    Catalog.addTile(sel);
                    break;

                case -11:
                    tiles = new Vector();
                    // readByte is signed, so a count byte of 0x80 or above gives a negative count
                    // and the loop adds no positions.
                    count = packet.getStream().readByte();
                    for (i = 0; i < count; i++)
                    {
                        sel = new TileData();
                        sel.x = packet.getStream().readShort();
                        sel.y = packet.getStream().readShort();
                        tiles.addElement(sel);
                    }
                    // Five shorts sit between the two position lists and are passed to
                    // Catalog.addTiles in read order.
                    short tileFill = packet.getStream().readShort();
                    short tileFill1 = packet.getStream().readShort();
                    short sprite = packet.getStream().readShort();
                    short id = packet.getStream().readShort();
                    short length = packet.getStream().readShort();
                    // The second list is appended to the same Vector, with no marker of where the
                    // first list ended.
                    count = packet.getStream().readByte();
                    for (i = 0; i < count; i++)
                    {
                        sel = new TileData();
                        sel.x = packet.getStream().readShort();
                        sel.y = packet.getStream().readShort();
                        tiles.addElement(sel);
                    }
                    // trailing int is read and discarded
                    packet.getStream().readInt();
                    Catalog.addTiles(tiles, tileFill, tileFill1, sprite, id, length);
                    break;

                case -40:
                    // available() sizes the buffer to the rest of the payload, and the whole block
                    // goes to the matching Catalog loader.
                    buffer = new byte[packet.getStream().available()];
                    packet.getStream().read(buffer);
                    Catalog.loadMaps(buffer);
                    break;

                case -37:
                    buffer = new byte[packet.getStream().available()];
                    packet.getStream().read(buffer);
                    Catalog.loadLevels(buffer);
                    break;

                case -15:
                    buffer = new byte[packet.getStream().available()];
                    packet.getStream().read(buffer);
                    Catalog.loadMenus(buffer);
                    break;

                case -16:
                    buffer = new byte[packet.getStream().available()];
                    packet.getStream().read(buffer);
                    Catalog.loadItems(buffer);
                    break;

                case -41:
                    buffer = new byte[packet.getStream().available()];
                    packet.getStream().read(buffer);
                    Catalog.loadSprites(buffer);
                    break;

                // Unknown type codes are ignored.
                default:
                    break;
            }

        }
        catch (Exception x)
        {
            // The exception is printed and swallowed, so the caller never sees it, and Catalog
            // work already done for this packet stays in place.
            x.printStackTrace();
        }
    }

    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("bpt");
        instance = new PacketHandler2();
    }

    public static void staticSuperCleaningRoutine()
    {
        // registerInstance would install null until staticClinitSuperClone recreates the instance.
        instance = null;
    }

}
