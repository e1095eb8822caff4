/*
 * Decodes incoming server packets by type and passes the decoded values to the map view, the game
 * engine or router helpers. register installs the shared instance as the router's handler, so it
 * must run while instance is non-null; staticSuperCleaningRoutine sets it to null. Each case reads
 * fields in a fixed wire order. Every exception is printed and swallowed, so a malformed packet is
 * dropped after any calls it had already made.
 */
package unnamed;

import java.util.Vector;

import main.Navigator;
import calrarel.CalraRel;

public final class PacketDispatcher2 extends MessageWriter implements ResultListener {
    static {
        CalraRel.classLoaded("czf");
    }

    public static PacketDispatcher2 instance = new PacketDispatcher2();

    /**
     * Replaces whatever handler the router had before.
     */
    public static void register() {
        NetMessageRouter.getInstance().handler = instance;
    }

    /**
     * Packet types without a case are ignored silently.
     */
    public final void onResult(Packet packet) {
        try {

            switch(packet.type) {
            case -75:
                final int ownerId = packet.reader().readInt();
                Navigator.dialogs.show(Strings3.selectSlot, new SelectSlotAction(ownerId), 0);
                break;

            case -73:
                short cols = packet.reader().readShort();
                int dataLength = packet.reader().readInt();
                // The declared length is checked against the bytes still available. A negative
                // length, or one longer than the remainder, skips the case without loading
                // anything.
                if (dataLength < 0 || dataLength > packet.reader().available()) {
                    break;
                }

                byte[] buffer1 = new byte[dataLength];
                packet.reader().read(buffer1);
                MapView2.getInstance().loadTileData(buffer1, cols);
                break;

            case -67:
                byte hasData = packet.reader().readByte();
                byte kind = -1;
                short frame = 0;
                Vector avatars = null;
                // A hasData of 0 means a single frame and kind follow, and avatars stays null. Any
                // other value means a short count of id and kind pairs follows, with kind left at
                // -1 and frame at 0.
                if (hasData == 0) {
                    frame = packet.reader().readShort();
                    kind = packet.reader().readByte();
                }
                else {
                    avatars = new Vector();
                    int count = packet.reader().readShort();
                    for (int a = 0; a < count; a++) {
                        Avatar avatar = new Avatar();
                        avatar.id = packet.reader().readInt();
                        avatar.kind = packet.reader().readByte();
                        avatars.addElement(avatar);
                    }
                }

                MapView2.getInstance().applyAvatars(hasData, kind, frame, avatars);
                break;

            case -66:
                int spriteIndex = packet.reader().readShort();
                SpriteObject2 sprite = new SpriteObject2();
                sprite.tileId = (short)spriteIndex;
                // Coordinates are single signed bytes, so each lies in -128 to 127.
                sprite.x = packet.reader().readByte();
                sprite.y = packet.reader().readByte();
                MapView2.getInstance().addSprite(sprite);
                break;

            case -65:
                byte sceneId = packet.reader().readByte();
                int viewX = packet.reader().readInt();
                int sectionCount = packet.reader().readShort();
                short[] sectionData = new short[sectionCount];
                for (int s = 0; s < sectionCount; s++) {
                    // Each section entry is a signed byte widened to short.
                    sectionData[s] = packet.reader().readByte();
                }

                // extraCount is a separate value from extraTotal; only extraTotal drives the loop
                // below.
                byte extraCount = packet.reader().readByte();
                Vector extraSprites = new Vector();
                int extraTotal = packet.reader().readShort();
                for (int e = 0; e < extraTotal; e++) {
                    SpriteObject2 extra = new SpriteObject2();
                    extra.tileId = packet.reader().readShort();
                    // Positions are multiplied by 24 after reading, so a byte of 3 becomes 72.
                    extra.x = packet.reader().readByte() * 24;
                    extra.y = packet.reader().readByte() * 24;
                    extra.alpha = packet.reader().readByte();
                    extraSprites.addElement(extra);
                }

                Vector newEntities = NetMessageRouter.readVector(packet);
                ServerMessageHandler3.register();
                MapView2.getInstance().updateScene(sceneId, viewX, sectionData, extraCount, extraSprites, newEntities);
                break;

            case -46:
                short exitType = packet.reader().readShort();
                String msg = packet.reader().readUTF();
                MapView2.getInstance().showMessage(exitType, msg);
                break;

            case 51:
                GameEngine.getInstance();
                Avatar account = ServerMessageHandler3.readDefinition(packet);
                GameEngine.apply(account);
                break;

            case -43:
                short serverCount = packet.reader().readShort();
                // A negative count throws when the array is created, and the outer catch swallows
                // it, so no server list is set.
                ServerInfo2[] serverList = new ServerInfo2[serverCount];
                for (int i = 0; i < serverCount; i++) {
                    serverList[i] = new ServerInfo2();
                    serverList[i].name = packet.reader().readUTF();
                    serverList[i].port = packet.reader().readInt();
                    serverList[i].flags = packet.reader().readInt();
                }

                MapView2.getInstance().setServerList(serverList);
                break;

            case 76:
                NetMessageRouter.handleTypeA(packet);
                break;

            case 77:
                NetMessageRouter.handleTypeB(packet);
            }
        }
        catch(Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czf");
        instance = new PacketDispatcher2();
    }

    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
