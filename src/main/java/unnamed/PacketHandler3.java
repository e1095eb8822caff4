package unnamed;

import java.util.Vector;

import main.Gui;

import calrarel.CalraRel;

/**
 * Routes incoming map and list packets by event type. Unknown types fall through and are ignored
 * without reading any further.
 */
public final class PacketHandler3 extends BasePacketHandler
        implements PacketListener {
    public static PacketHandler3 instance;

    public PacketHandler3() {
    }

    public static void register() {
        // Installs the shared instance as the router's map handler. After
        // staticSuperCleaningRoutine this installs null until staticClinitSuperClone runs again.
        PacketRouter.getInstance().mapHandler = instance;
    }

    public final void handlePacket(Event event) {
        try {

            switch (event.type) {
                case -75:
                    int upgradeId = event.getInput().readInt();
                    Gui.dialog.show(Strings2.upgradePrompt, new UpgradeCommand(upgradeId), 0);
                    break;
                case -73:
                    short sid = event.getInput().readShort();
                    int mapLength = event.getInput().readInt();
                    // A negative length, or one larger than the bytes still available, ends the
                    // handler before the array is allocated.
                    if (mapLength < 0 || mapLength > event.getInput().available())
                        return;
                    byte[] mapData = new byte[mapLength];
                    event.getInput().read(mapData);
                    MapView.getInstance().setMapData(mapData, sid);
                    return;
                case -67:
                    byte flag = event.getInput().readByte();
                    byte code = -1;
                    short rows = 0;
                    Vector entities = null;
                    // A nonzero flag carries a count followed by (id, state) pairs. A zero flag
                    // carries rows and code instead, and entities stays null. Code stays -1
                    // whenever the flag is nonzero.
                    if (flag != 0) {
                        entities = new Vector();
                        short entityCount = event.getInput().readShort();
                        for (int i = 0; i < entityCount; i++) {
                            Drawable entity = new Drawable();
                            entity.id = event.getInput().readInt();
                            entity.state = event.getInput().readByte();
                            entities.addElement(entity);
                        }
                    }
                    else {
                        rows = event.getInput().readShort();
                        code = event.getInput().readByte();
                    }
                    MapView.getInstance().updateEntities(flag, code, rows, entities);
                    return;
                case -66:
                    WorldItemSprite sprite = new WorldItemSprite();
                    sprite.spriteId = event.getInput().readShort();
                    sprite.x = event.getInput().readByte();
                    sprite.y = event.getInput().readByte();
                    MapView.getInstance().addSprite(sprite);
                    return;
                case -65:
                    byte header = event.getInput().readByte();
                    int mapKey = event.getInput().readInt();
                    // Each entry arrives as one byte widened to short. A negative count makes the
                    // allocation throw, and the catch below drops the packet.
                    short nibs1[] = new short[event.getInput().readShort()];
                    for (int i = 0; i < nibs1.length; i++)
                        nibs1[i] = event.getInput().readByte();

                    byte layer = event.getInput().readByte();
                    Vector sprites = new Vector();
                    short spriteCount = event.getInput().readShort();
                    for (int i = 0; i < spriteCount; i++) {
                        WorldItemSprite item = new WorldItemSprite();
                        item.spriteId = event.getInput().readShort();
                        // positions arrive in tiles of 24 pixels
                        item.x = event.getInput().readByte() * 24;
                        item.y = event.getInput().readByte() * 24;
                        item.alpha = event.getInput().readByte();
                        sprites.addElement(item);
                    }

                    Vector extras = PacketRouter.readVector(event);
                    // The shared buffers are reset only after the whole packet has been read, just
                    // before the map is loaded.
                    PacketBuffers.reset();
                    MapView.getInstance().loadMap(header, mapKey, nibs1, layer, sprites, extras);
                    return;
                case -46:
                    short sid2 = event.getInput().readShort();
                    String intList = event.getInput().readUTF();
                    MapView.getInstance().setLabel(sid2, intList);
                    return;
                case -43:
                    // Each entry is read as name, id and status, in that order. A negative count
                    // throws and is caught below.
                    ServerEntry[] pss = new ServerEntry[event.getInput().readShort()];

                    for (int sLevel = 0; sLevel < pss.length; sLevel++) {
                        pss[sLevel] = new ServerEntry();
                        pss[sLevel].name = event.getInput().readUTF();
                        pss[sLevel].id = event.getInput().readInt();
                        pss[sLevel].status = event.getInput().readInt();
                    }
                    MapView.getInstance().setEntries(pss);
                    return;
                case 51:
                    Controller.getInstance().handle(PacketBuffers.read(event));
                    return;
                case 76:
                    PacketRouter.onPacket76(event);
                    return;
                case 77:
                    PacketRouter.onPacket77(event);
                    return;
            }
        }
        catch (Exception e) {
            // Any read failure, including a truncated packet, is logged and the rest of that
            // packet is dropped.
            e.printStackTrace();
            return;
        }
    }

    static {
        CalraRel.classLoaded("bss");
        instance = new PacketHandler3();
    }

    /**
     * Repeats the static initializer so the class can be set up again after
     * staticSuperCleaningRoutine cleared instance.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bss");
        instance = new PacketHandler3();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }

}
