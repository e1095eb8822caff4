/*
 * Decodes incoming packets by type and hands their fields to the game engine, the sowing scene,
 * the message router or the UI. Each field is read in a fixed order. register creates one shared
 * instance on its first call and installs it as NetMessageRouter's handler on every call.
 * readDefinition builds an Avatar from a packet for type 51. Any exception while decoding is
 * caught and printed, so effects already applied for that packet stay in place.
 */
package unnamed;

import java.io.IOException;
import java.util.Vector;

import calrarel.CalraRel;

public final class WorldSceneHandler extends MessageWriter implements ActionHandler {
    /**
     * Shared handler. It is null until register runs and again after staticSuperCleaningRoutine.
     */
    public static WorldSceneHandler instance;

    static {
        CalraRel.classLoaded("ctp");
    }

    public static void register() {
        if (instance == null) {
            instance = new WorldSceneHandler();
        }
        NetMessageRouter.getInstance().handler = instance;
    }

    /**
     * Each case reads fields from packet.reader() in the exact order they were written. Reading
     * one field too many or too few misaligns everything after it. Type 78 and unlisted types are
     * ignored.
     */
    public final void onResult(Packet packet) {
        try {
            switch (packet.type) {
                case -69:
                    main.Navigator.showConfirm(Strings3.resetTimerText, new ResetTimerAction());
                    return;
                case -68: {
                    byte state = packet.reader().readByte();
                    int value = packet.reader().readInt();
                    // The getInstance result is unused; applyState is called statically.
                    GameEngine.getInstance();
                    GameEngine.applyState(state, value);
                    return;
                }
                case 51:
                    GameEngine.getInstance();
                    // The avatar is read by readDefinition below and passed straight to the
                    // engine.
                    GameEngine.addAvatar(readDefinition(packet));
                    return;
                case 53: {
                    int value = packet.reader().readInt();
                    GameEngine.getInstance();
                    GameEngine.applyUpdate(value);
                    return;
                }
                case 54:
                    NetMessageRouter.handleSyncPacket(packet);
                    return;
                case 55:
                    NetMessageRouter.handleStatePacket(packet);
                    return;
                case 57: {
                    int vid = packet.reader().readInt();
                    byte ztype = packet.reader().readByte();
                    GameEngine.getInstance();
                    GameEngine.updateStatus(vid, ztype);
                    return;
                }
                case 58: {
                    int pid = packet.reader().readInt();
                    int rid = packet.reader().readInt();
                    short ctype = packet.reader().readShort();
                    String dtext = "";
                    // Only a ctype of -1 carries a text; otherwise dtext stays empty. The extra
                    // int and status byte are read in either case.
                    if (ctype == -1) {
                        dtext = packet.reader().readUTF();
                    }
                    int extra = packet.reader().readInt();
                    byte status = packet.reader().readByte();
                    GameEngine.getInstance().addEventWithStatus(pid, rid, ctype, dtext, extra, status);
                    return;
                }
                case 59: {
                    int pid = packet.reader().readInt();
                    int rid = packet.reader().readInt();
                    short ctype = packet.reader().readShort();
                    String dtext = "";
                    short did = 0;
                    // With ctype -1 the packet carries a text and did stays 0; otherwise it
                    // carries a short id and dtext stays empty.
                    if (ctype == -1) {
                        dtext = packet.reader().readUTF();
                    } else {
                        did = packet.reader().readShort();
                    }
                    GameEngine.getInstance().addEvent(pid, rid, ctype, dtext, did);
                    return;
                }
                case 60: {
                    // count is a signed byte, and each value is read as a single byte widened to
                    // int, so every value lies in -128..127. A negative count throws while the
                    // array is created, and that exception is caught below.
                    byte count = packet.reader().readByte();
                    int[] values = new int[count];
                    for (int i = 0; i < count; i++) {
                        values[i] = packet.reader().readByte();
                    }
                    GameEngine.getInstance().applyList(values);
                    main.Navigator.refreshScreen();
                    return;
                }
                case 78:
                    return;
                case 82:
                    SowingScene.getInstance().startCrop(packet.reader().readInt());
                    return;
                case 84: {
                    int plotId = packet.reader().readInt();
                    short amount = packet.reader().readShort();
                    SowingScene.getInstance().markCropDone(plotId, amount);
                    return;
                }
                case 85:
                    SowingScene.getInstance().removeCrop(packet.reader().readInt());
                    return;
                case 86: {
                    // The holder name is sent only when the load is not the player's own;
                    // otherwise an empty string is passed.
                    boolean isYours = packet.reader().readBoolean();
                    String holder = "";
                    if (!isYours) {
                        holder = packet.reader().readUTF();
                    }
                    SowingScene.getInstance().onLoadResult(isYours, holder);
                    return;
                }
                case 87: {
                    int avatarId = packet.reader().readInt();
                    byte mode = packet.reader().readByte();
                    SowingScene.getInstance();
                    Avatar avatar = GameState4.findAvatar(avatarId);
                    // A plot is created only for a found avatar whose moveState is 2 or 13.
                    // Otherwise the mode byte is read but nothing else happens.
                    if (!(avatar == null || (avatar.moveState != 2 && avatar.moveState != 13))) {
                        CropPlot plot = new CropPlot();
                        GameEngine.farmPlots.addElement(plot);
                        plot.setCrop(avatar);
                        plot.layoutSlots();
                        // The last path point goes to the right of the avatar. For example, with
                        // ButtonScreen.scale 2 and randomInt returning 10, x is avatar.x + 70 + 35
                        // + 10 = avatar.x + 115.
                        plot.path[plot.pathCount - 1].x = avatar.x + 70 + (ButtonScreen.scale - 1) * 35 + GameUtils2.randomInt(25);
                        plot.path[plot.pathCount - 1].y = avatar.y;
                        plot.targetDeg = 1;
                        plot.duration = -1;
                        plot.setStage(1);
                        // Mode 2 only activates the plot. Mode 3 also sets instant and a pollTick
                        // of 2. Any other mode leaves the plot inactive.
                        if (mode == 2) {
                            plot.active = true;
                        } else if (mode == 3) {
                            plot.active = true;
                            plot.instant = true;
                            plot.pollTick = 2;
                        }
                    }
                    return;
                }
                case 88: {
                    int svid = packet.reader().readInt();
                    byte stype = packet.reader().readByte();
                    byte cost = packet.reader().readByte();
                    int svid2 = packet.reader().readInt();
                    short change = packet.reader().readShort();
                    SowingScene.getInstance();
                    Avatar target = GameState4.findAvatar(svid);
                    // If the avatar is not found in the scene, the friend list is searched by
                    // lineCount. The loop does not break, so the last match wins.
                    if (target == null && FriendList.items != null) {
                        for (int j = 0; j < FriendList.items.size(); j++) {
                            Avatar candidate = (Avatar) FriendList.items.elementAt(j);
                            if (candidate.lineCount == svid) {
                                target = candidate;
                            }
                        }
                    }
                    // The panel appears only when a target is found, but the screen is refreshed
                    // either way.
                    if (target != null) {
                        Vector entries = new Vector();
                        entries.addElement(new TransactionInfoPanel(target, stype, cost, svid2, change));
                        Hud3.getInstance().show(new String[]{Strings3.purchaseConfirmText}, new Vector[1], entries);
                        Hud3.getInstance().display();
                    }
                    main.Navigator.refreshScreen();
                    return;
                }
                case 91: {
                    int plotId = packet.reader().readInt();
                    short first = packet.reader().readShort();
                    short second = packet.reader().readShort();
                    byte count = packet.reader().readByte();
                    // Each chunk is prefixed with a short length that sizes its array before the
                    // bytes are read into it.
                    byte[][] chunks = new byte[count][];
                    for (int i = 0; i < count; i++) {
                        chunks[i] = new byte[packet.reader().readShort()];
                        packet.reader().read(chunks[i]);
                    }
                    SowingScene.getInstance().applyCropUpdate(plotId, first, second, chunks);
                    return;
                }
                case 92:
                    // remainingSeconds is present only when visiting is true. When it is false,
                    // break leaves the switch with nothing more read.
                    boolean visiting = packet.reader().readBoolean();
                    GameEngine.flag = visiting;
                    if (visiting) {
                        main.MidletContext.session.remainingSeconds = packet.reader().readShort();
                        return;
                    }
                    break;
                case 93: {
                    int first = packet.reader().readInt();
                    int second = packet.reader().readInt();
                    GameEngine.getInstance().adjustScore(first, second);
                    return;
                }
                default:
                    return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the fields in this order: id, label, a byte count of short item ids, position, speed,
     * speedBase, maxRise and appearance. A count of zero or less adds no items.
     */
    public static Avatar readDefinition(Packet packet) throws IOException {
        Avatar def = new Avatar();
        def.lineCount = packet.reader().readInt();
        def.setLabel(packet.reader().readUTF());
        byte len = packet.reader().readByte();
        for (int i = 0; i < len; i++) {
            def.addItem(new FriendEntry(packet.reader().readShort()));
        }
        // Position and target start equal.
        def.x = def.targetX = packet.reader().readShort();
        def.y = def.targetY = packet.reader().readShort();
        def.speed = packet.reader().readByte();
        // Stores 100 minus the sent byte; for example, 30 becomes 70.
        def.speedBase = (byte) (100 - packet.reader().readByte());
        def.maxRise = packet.reader().readShort();
        def.appearance = packet.reader().readShort();
        return def;
    }

    /**
     * Repeats the call made by the static initializer.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("ctp");
    }

    /**
     * Drops the shared instance so that the next register creates a new one.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
    }
}
