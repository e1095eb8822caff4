/*
 * Decodes lobby and session packets and updates lists, the roster, chat and the HUD. initialize()
 * registers the shared instance with Session2; accept then switches on packet.id, reads its fields
 * from packet.stream() in a fixed order and updates the UI. Case 61 installs the handler for the
 * chosen game type, and ids not handled here go to fallbackHandler. The session field must be set
 * before cases 8 and 12 arrive, because they call it directly. Any exception is printed and the
 * rest of the packet is skipped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class SessionPacketHandler extends BaseHandler implements ActionHandler {
    /**
     * Created by the static initializer and staticClinitSuperClone, and set to null by
     * staticSuperCleaningRoutine.
     */
    public static SessionPacketHandler instance;
    /**
     * Receives every packet id not handled here; case 61/22 sets it to PacketHandler4.
     */
    public ActionHandler fallbackHandler;
    /**
     * Session view that receives the roster and new players; it is set outside this class and
     * cleared with instance.
     */
    public static ChatSender session;

    static {
        CalraRel.classLoaded("cgl");
        instance = new SessionPacketHandler();
    }

    public static void initialize() {
        Session2.getInstance().packetHandler = instance;
    }

    public final void accept(InPacket packet) {
        try {
            switch (packet.id) {
                // Four bytes per entry until the stream is empty; the third byte is read only to
                // skip it.
                case 6: {
                    Vector monsters = new Vector();
                    while (packet.stream().available() > 0) {
                        ItemEntry2 entry = new ItemEntry2();
                        entry.type = packet.stream().readByte();
                        entry.meta = packet.stream().readByte();
                        packet.stream().readByte();

                        entry.bp = packet.stream().readByte();
                        monsters.addElement(entry);
                    }
                    Navigator.instance().setItems(monsters);
                    Navigator.instance().refresh();
                    main.screen.redraw();
                    return;
                }

                // A start index byte, then 7-byte entries: kind, a packed type/limit byte, a flag
                // byte and a turn int.
                case 7: {
                    Vector servers = new Vector();
                    byte start = packet.stream().readByte();
                    while (packet.stream().available() > 0) {
                        ProfileData server = new ProfileData();
                        server.kind = packet.stream().readByte();
                        // low nibble and high nibble
                        int caltypeAndLimitMember = packet.stream().readUnsignedByte();
                        // Example: 0x53 (83) gives calType 83 % 16 = 3 and limitMember 83 / 16 =
                        // 5.
                        server.calType = (byte) (caltypeAndLimitMember % 16);
                        server.limitMember = (byte) (caltypeAndLimitMember / 16);
                        int flags = packet.stream().readUnsignedByte();
                        // Bit 0 sets active and bit 1 sets track; the other bits are ignored.
                        server.active = (flags & 0x01) != 0;
                        server.track = (flags & 0x02) != 0;
                        server.turn = packet.stream().readInt();
                        // The display label comes from the turn int resolved by
                        // main.screen.nameOf, followed by the suffix.
                        server.mp = main.screen.nameOf(server.turn) + Constants.getSuffix();
                        servers.addElement(server);
                    }
                    GameMode.getListScreen().startIndex = start;
                    GameMode.getListScreen().setItems(servers);
                    GameMode.getListScreen().refresh();
                    GameMode.getListScreen().redraw();
                    main.screen.redraw();
                    return;
                }

                // loading is 0 while the roster is built and 1 at the end; an exception in between
                // leaves it at 0.
                case 8: {
                    main.screen.loading = 0;
                    byte type = packet.stream().readByte();
                    byte limitMember = packet.stream().readByte();
                    int master = packet.stream().readInt();
                    int side = packet.stream().readInt();

                    Vector users = new Vector();
                    while (packet.stream().available() > 0) {
                        PlayerInfo user = new PlayerInfo();
                        user.id = packet.stream().readInt();
                        // An id of -1 is an empty seat with no further fields, so only the name is
                        // cleared.
                        if (user.id != -1) {
                            // The entry for the local player is the shared player object itself,
                            // so the fields read next update it directly.
                            if (user.id == main.app.player.id) {
                                user = main.app.player;
                            }

                            user.setName(packet.stream().readUTF());
                            user.setGold(packet.stream().readInt());
                            byte count = packet.stream().readByte();
                            for (int j = 0; j < count; j++) {
                                ItemSlot item = new ItemSlot(packet.stream().readShort());
                                // Item shorts are always read to keep the stream aligned, but they
                                // are added only for other players so the local inventory is not
                                // duplicated.
                                if (user.id != main.app.player.id) {
                                    user.addItem(item);
                                }
                            }
                            int mp = packet.stream().readInt();
                            user.setScore(mp);
                            user.active = packet.stream().readBoolean();

                            user.setScore(mp);
                            user.setGold(user.getGold());
                            user.avatar = packet.stream().readShort();
                        } else {
                            user.setName("");
                        }
                        users.addElement(user);
                    }

                    // Passes header values and users, including empty seats, to the session before
                    // the flags and gold fixes below.
                    session.setRoster(type, limitMember, master, side, users);
                    Hud.getHud().dirty = true;
                    ChatSender.busy = false;

                    int count = users.size();
                    // The master's entry is forced active, and the local player's gold is copied
                    // back from its entry.
                    for (int j = 0; j < count; j++) {
                        PlayerInfo user = (PlayerInfo) users.elementAt(j);
                        if (user.id == master) {
                            user.active = true;
                        }
                        if (user.id == main.app.player.id) {
                            main.app.player.setGold(user.getGold());
                        }
                    }

                    session.refresh();
                    session.show();
                    Hud.getHud();
                    Hud.updateHud();
                    main.screen.redraw();

                    main.screen.loading = 1;
                    return;
                }

                // Chat line; it is read fully and then shown only if ChatSender.check accepts the
                // type and side.
                case 9: {
                    byte type = packet.stream().readByte();
                    byte side = packet.stream().readByte();
                    int playerId = packet.stream().readInt();
                    String value = packet.stream().readUTF();
                    if (ChatSender.check(type, side)) {
                        ChatSender.addMessage(playerId, value);
                    }
                    return;
                }

                // Player joined: the fields are read in a fixed order, and the new player always
                // starts at index 0 and inactive.
                case 12: {
                    PlayerInfo user = new PlayerInfo();
                    byte type = packet.stream().readByte();
                    user.id = packet.stream().readInt();
                    user.setName(packet.stream().readUTF());
                    user.setGold(packet.stream().readInt());
                    byte count = packet.stream().readByte();
                    for (int j = 0; j < count; j++) {
                        ItemSlot item = new ItemSlot(packet.stream().readShort());
                        user.addItem(item);
                    }

                    user.index = 0;
                    user.setScore(packet.stream().readInt());
                    user.avatar = packet.stream().readShort();
                    user.active = false;

                    Hud.getHud().dirty = true;
                    user.active = false;
                    session.addPlayer(type, user);
                    return;
                }

                // Player left: a notice is shown only while connected in state 2; the player is
                // then removed and the vote count goes to handleTurn.
                case 14: {
                    int master = packet.stream().readInt();
                    int votes = packet.stream().readInt();
                    if (ChatSender.connected && ChatSender.state == 2) {
                        session.showMessage(Constants.MSG_LEAVE);
                    }

                    Hud.getHud().dirty = true;
                    ChatSender.roster.removePlayer(master);
                    ChatSender.handleTurn(votes);
                    return;
                }

                // Online flag for one player; the screen is also redrawn when it concerns the
                // local player.
                case 16: {
                    int id = packet.stream().readInt();
                    boolean score = packet.stream().readBoolean();

                    if (id == main.app.player.id) {
                        main.screen.redraw();
                    }

                    ChatSender.setOnline(id, score);
                    return;
                }

                // Member removal, applied only when the type and side pass ChatSender.check.
                case 19: {
                    byte type = packet.stream().readByte();
                    byte side = packet.stream().readByte();
                    int playerId = packet.stream().readInt();
                    if (ChatSender.check(type, side)) {
                        ChatSender.removeMember(playerId);
                    }
                    return;
                }

                // Money change: the first two bytes are skipped. A zero amount or an unknown
                // player ignores the packet, including its message.
                case 52: {
                    packet.stream().readByte();
                    packet.stream().readByte();

                    int playerId = packet.stream().readInt();
                    int money = packet.stream().readInt();
                    String point = packet.stream().readUTF();
                    PlayerInfo user = ChatSender.findPlayer(playerId);
                    if (money != 0 && user != null) {
                        user.setGold(user.getGold() + money);
                        // The local player's shared object is kept in step with the roster entry's
                        // new gold.
                        if (main.app.player.id == playerId) {
                            main.app.player.setGold(user.getGold());
                        }

                        ChatSender.addMessage(playerId, point);
                        ChatSender.addScore(playerId, money);
                    }
                    return;
                }

                // Selects the game-type handler by a byte: 3, 7, 21 and 22 install one and then
                // show the title screen. Any other value returns without changing the screen.
                case 61:
                    switch (packet.stream().readByte()) {
                        case 3:
                            GameMessageHandler.initialize();
                            break;

                        case 7:
                            BoardPacketHandler.initialize();
                            break;

                        case 21:
                            ReplayHandler.initialize();
                            break;

                        case 22:
                            ChatSender.state = 5;
                            GameMode.mode = GameMode.MODE_ALT;
                            Navigator.switchTo(3, Lobby.getInstance());

                            // PacketHandler4 is created once and then reused on later selections.
                            if (PacketHandler4.instance == null) {
                                PacketHandler4.instance = new PacketHandler4();
                            }
                            instance.fallbackHandler = PacketHandler4.instance;
                            break;

                        default:
                            return;
                    }
                    main.screen.showScreen(Constants.TITLE);
                    ScreenManager.getInstance().showCurrent();
                    return;

                case 11: {
                    byte type = packet.stream().readByte();
                    byte side = packet.stream().readByte();
                    int playerId = packet.stream().readInt();
                    // Any pending dialog is cleared even when the check below rejects the packet.
                    main.screen.pendingDialog = null;
                    if (ChatSender.check(type, side)) {
                        // A kick aimed at the local player opens a dialog; for anyone else the
                        // player is removed from the roster.
                        if (playerId == main.app.player.id) {
                            main.screen.showDialog(Constants.DIALOG_KICKED, new ConfirmDialog());
                        } else {
                            ChatSender.roster.removePlayer(playerId);
                        }
                    }
                    return;
                }

                default:
                    // With no fallback set, this throws NullPointerException, which the catch
                    // below prints.
                    fallbackHandler.accept(packet);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgl");
        instance = new SessionPacketHandler();
    }

    /**
     * Clears both statics; a new session must be assigned before the next roster or join packet.
     */
    public static void staticSuperCleaningRoutine() {
        instance = null;
        session = null;
    }
}
