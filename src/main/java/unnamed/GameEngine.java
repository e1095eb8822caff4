package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The world screen: the area map with the avatars on it, the local player walking by the keys and
 * the camera following it. It sends the local player's moves and applies the world messages the
 * handler reads (avatars entering, leaving, acting, engine values).
 */
public class GameEngine extends BaseScreen3 implements StringCallback {
    // Saved game data loaded at start (GameUtils2.loadSettings, key GameUtils2.dataKey).
    public static String savedData;
    // The command line the tools menu's "change zone" entry sends (SendMessageTask2).
    public static String command = "";

    // The login form's check: every field filled, else a message and false.
    public static boolean isValid(ItemSlot2[] fields) {
        for (int i = 0; i < fields.length; i++) {
            if (fields[i].getText().trim().length() == 0) {
                main.Navigator.showMessage(Strings3.emptyFieldText);
                return false;
            }
        }
        return true;
    }

    // Outgoing world messages. MOVE: x, y (short), facing (byte), height offset (short);
    // STATE: the move state (byte); INTERACT: the avatar id (int) the local player turns to.
    public static final byte MOVE = -99;
    public static final byte STATE = -98;
    public static final byte INTERACT = -97;
    // EMOTE: the emote id (byte) the local player shows (the emote list and the auto-emote loops).
    public static final byte EMOTE = -92;

    // Ids of the engine values the server sets with message -68 (applyState).
    public static final byte LOCKED = 0;
    public static final byte ROLE_A = 1;
    public static final byte ROLE_B = 2;
    public static final byte MULTIPLAYER = 3;
    public static final byte LIMIT = 4;
    public static final byte HOME = 5;
    // The weather over the map: -1 none, else the ParticleEffect2 kind (0 rain, 1 birds, 3 snow).
    public static final byte WEATHER = 6;

    private static GameEngine instance;
    private static final MessageWriter writer = new MessageWriter();

    // The world screen, once created.
    public static BaseScreen3 screen;
    // In a locked game the avatars of the lines roleA and roleB stay on the map.
    public static boolean locked;
    public static int roleA = -1;
    public static int roleB = -1;
    public static boolean multiplayer;
    public static boolean limitEnabled;
    // The area the home command opens.
    public static int homeScreen;
    // The avatar the local player interacts with.
    public static Avatar activeAvatar;
    // Screens and selections waiting for the next mode switch (-1 when none).
    public static int selectedIndex = -1;
    public static int pendingSelection = -1;
    public static int pendingScreen = -1;
    public static int returnScreen = -1;
    // The area the grid picker (GridScreen) opens with the picked cell as its parameter.
    public static int resultCode = -1;
    public static int resumeState;
    // What the tutorial overlay points at.
    public static Object focusTarget;
    public static Vector farmPlots = new Vector();
    // Set while the player visits another player's area.
    public static boolean flag;
    public static int mode;
    public static int battleState;
    public static Image arrowImage;

    public boolean dataLoaded;
    // The menu entry other screens add to go back to the world.
    public MenuItem3 menuCommand;

    public static GameEngine getInstance() {
        if (instance == null) {
            instance = new GameEngine();
            screen = instance;
        }
        return instance;
    }

    public static GameEngine getEngine() {
        return getInstance();
    }

    private GameEngine() {
        this.menuCommand = new MenuItem3(Strings3.mapLabel, 0, this);
        // The soft keys: the left one opens the main menu (menu A), the right one the home menu
        // (menu B), as the land map's left soft key opens its menu.
        this.leftButton = new MenuItem3(Strings3.menuLabel, MENU_MAIN, this);
        this.rightButton = new MenuItem3(Strings3.homeLabel, MENU_HOME, this);
        // Fire looks at the area's map objects.
        this.centerButton = new MenuItem3(Strings3.lookLabel, LOOK, this);
        arrowImage = GameState4.loadImage("arrow", 8, 8);
        // The walking directions need the angle tables, the map its images (before an area comes).
        GameUtils2.initTables();
        GameState4.initLayers();
    }

    // Loads what the world needs and shows it.
    public void start() {
        MapView2.getInstance();
        // The local player's avatar: the logged-in account's id and name, until the server sends
        // more of it.
        if (main.MidletContext.player == null) {
            main.MidletContext.player = new Avatar();
            main.MidletContext.player.lineCount = main.MidletContext.user.id;
            main.MidletContext.player.setLabel(Building.getInstance().loginField.getText());
            main.MidletContext.player.items = new Vector();
        }
        resume();
    }

    public void activate() {
        super.activate();
        if (main.MidletContext.player != null) {
            CameraController2.getInstance().focusTarget = main.MidletContext.player;
            GameState4.register(main.MidletContext.player);
        }
        CameraController2.getInstance().clampTarget(GameState4.state + 1);
    }

    // Back to the world screen from another screen.
    public void resume() {
        activate();
        CameraController2.getInstance().snapToTarget();
    }

    public static void resume(int state) {
        mode = state;
        getInstance().resume();
    }

    public void refresh() {
        GameState4.sortEntities(GameState4.entities);
        CameraController2.getInstance().clampTarget(GameState4.state + 1);
    }

    // Drops the avatars of the last area; the local player stays.
    public static void reload() {
        for (int i = GameState4.entities.size() - 1; i >= 0; i--) {
            Object entity = GameState4.entities.elementAt(i);
            if (entity instanceof Avatar && entity != main.MidletContext.player) {
                GameState4.entities.removeElementAt(i);
            }
        }
        activeAvatar = null;
        clearSelection();
    }

    // The weather effect over the map, drawn with the canvas's elements; null when none.
    public static ParticleEffect2 weather;

    // A new weather replaces the old one; a kind that is no weather (-1) just ends it.
    public static void setWeather(int kind) {
        if (weather != null) {
            weather.detach();
            weather = null;
        }
        if (kind == 0 || kind == 1 || kind == 3) {
            weather = new ParticleEffect2(kind, 0);
            weather.attach();
        }
    }

    public static void resetSession() {
        setWeather(-1);
        GameState4.entities.removeAllElements();
        GameState4.markers.removeAllElements();
        GameState4.particles.removeAllElements();
        farmPlots.removeAllElements();
        clearSelection();
        activeAvatar = null;
        locked = multiplayer = limitEnabled = flag = false;
        roleA = roleB = -1;
        selectedIndex = pendingSelection = pendingScreen = returnScreen = -1;
        GameState4.setState(-1);
    }

    public static void showSelected() {
        Network2.getInstance().openScreen(57 + selectedIndex, -1);
    }

    // One world tick: the map moves, the camera follows.
    public void update() {
        // The tutorial ends once its last words are read.
        if (main.Navigator.tutorial != null && TutorialScreen.skipAll && !TutorialScreen.tutorialActive) {
            main.Navigator.tutorial = null;
            main.Navigator.tutorialActive = false;
        }
        GameState4.update();
        if (CameraController2.getInstance().focusTarget != null) {
            CameraController2.getInstance().follow();
        }
    }

    public void processInput() {
        if (main.MidletContext.player != null) {
            main.MidletContext.player.handleInput();
        }
        super.processInput();
    }

    public void onExit() {
        update();
    }

    public void paintOverlay(Graphics g) {
        MapView2.getInstance().paintBackground(g);
        MapView2.getInstance().paintObjects(g);
        GameState4.paintTop(g);
        g.translate(-g.getTranslateX(), -g.getTranslateY());
    }

    public void paintScreen(Graphics g) {
        paintOverlay(g);
        super.paintScreen(g);
    }

    // The codes of the soft keys' menus.
    public static final int MENU_MAIN = 1;
    public static final int MENU_HOME = 2;
    public static final int LOOK = 3;

    // The object the look panel points at, its words, and where the camera keeps it (tenths of a
    // second) before it goes back to the player.
    public static MapTile lookedAt;
    public static String selectionText = "";

    /**
     * The look panel: the area's map objects, the nearest to the player first, each telling what
     * kind of object it is (UnitInfoButton), and its buildings (category 10) on a second tab
     * (UnitDetailsButton). 5 on one shows it on the map (ShowMapObjectAction).
     */
    public void look() {
        Vector objects = new Vector();
        for (int i = 0; i < GameState4.entities.size(); i++) {
            Object entity = GameState4.entities.elementAt(i);
            if (entity instanceof MapTile) {
                int at = 0;
                while (at < objects.size() && distance((MapTile) objects.elementAt(at)) <= distance((MapTile) entity)) {
                    at++;
                }
                objects.insertElementAt(entity, at);
            }
        }
        if (objects.size() == 0) {
            main.Navigator.showMessage(Strings3.nothingHereText);
            return;
        }
        Vector items = new Vector();
        Vector buildings = new Vector();
        for (int i = 0; i < objects.size(); i++) {
            MapTile tile = (MapTile) objects.elementAt(i);
            String name = Catalog2.objectName(tile.imageId);
            items.addElement(new UnitInfoButton(this, name, new ShowMapObjectAction(this, tile), tile, (byte) Hud3.activeMode));
            if (tile.category == 10) {
                buildings.addElement(new UnitDetailsButton(this, name, new ShowMapObjectAction(this, tile), tile, (byte) Hud3.activeMode));
            }
        }
        Hud3.getInstance().reset();
        Hud3.getInstance().show(new String[] {Strings3.mapLabel, Strings3.buildingsLabel}, new Vector[] {items, buildings}, null);
    }

    // How far the object stands from the local player, in tiles.
    public static int distance(MapTile tile) {
        Avatar player = main.MidletContext.player;
        return player == null ? 0 : GameUtils2.distance(player.x, player.y, tile.x, tile.y) / GameState4.tileSize;
    }

    // The look panel's selection: the object, and what the panel says of where it is.
    public static void select(MapTile tile) {
        lookedAt = tile;
        selectionText = distance(tile) + " " + Strings3.tilesAwayText;
    }

    // Shows the map object of catalog id: the panel closes and the camera stays on it a while.
    public static void showItem(int id) {
        Hud3.getInstance().close();
        if (lookedAt != null && lookedAt.imageId == id) {
            CameraController2.getInstance().setTarget(lookedAt.x * ButtonScreen.scale, lookedAt.y * ButtonScreen.scale);
            CameraController2.getInstance().lastMoveTime = System.currentTimeMillis() / 100L;
        }
    }

    // Menu code 0 (menuCommand) brings the world back; the soft keys open menus A and B.
    public void onKeyReleased(int code) {
        if (code == 0) {
            resume();
        } else if (code == MENU_MAIN) {
            MenuScreen.getInstance().open();
        } else if (code == MENU_HOME) {
            MenuScreen.getInstance().openHome();
        } else if (code == LOOK) {
            look();
        }
    }

    /**
     * Code -1, the tools menu's "change map" (CodeAction): the areas the server listed (message
     * -43, MapView2.servers: name, area id, players there), each entered when picked.
     */
    public void onPointerPressed(int code, int param) {
        if (code != -1) {
            return;
        }
        FriendEntry2[] areas = MapView2.getInstance().servers;
        Vector items = new Vector();
        for (int i = 0; i < areas.length; i++) {
            final int area = areas[i].level;
            items.addElement(new MenuItem3(areas[i].name + " (" + areas[i].status + ")", new Command3() {
                public void execute2() {
                    main.Navigator.clearScreen();
                    Network2.getInstance().openScreen(area, 0);
                }
            }));
        }
        items.addElement(main.Navigator.backItem);
        main.Navigator.showMenu(Texts.changeMapLabel, items);
    }

    // Typed text is said on the map: sent, and shown over the local player.
    public void accept(String text) {
        Network2.getInstance().sendMessage(text);
        if (main.MidletContext.player != null) {
            main.MidletContext.player.addBubble(100, text, (byte) 0);
        }
    }

    public static void clearSelection() {
        GameState4.selected = null;
        GameState4.selectedAvatar = null;
    }

    public static void prepareAction() {
        clearSelection();
    }

    // Sends the local player's position.
    public static synchronized void select(int x, int y, byte facing, short delay) {
        writer.begin(MOVE);
        writer.writeShort(x);
        writer.writeShort(y);
        writer.writeByte(facing);
        writer.writeShort(delay);
        writer.send();
    }

    public static synchronized void sendAction(byte state) {
        writer.begin(STATE);
        writer.writeByte(state);
        writer.send();
    }

    // Shows an emote over the local player (the V2-V4 sendEmotion of the auto-emote loops).
    public static synchronized void sendEmotion(int id) {
        writer.begin(EMOTE);
        writer.writeByte(id);
        writer.send();
    }

    // Turns the local player to the avatar and tells the server.
    public static synchronized void assign(Avatar target) {
        activeAvatar = target;
        GameState4.selectedAvatar = target;
        writer.begin(INTERACT);
        writer.writeInt(target.lineCount);
        writer.send();
    }

    public static void applyAction(Avatar target) {
        assign(target);
    }

    // Sends where the local player stands now, so a step it starts is seen at once.
    public static void resetMovement() {
        Avatar player = main.MidletContext.player;
        if (player != null) {
            select(player.x, player.y, player.speed, player.delay);
        }
    }

    // Keeps the local player active: it jumps, and the others see it.
    public static void tick() {
        if (main.MidletContext.player != null) {
            main.MidletContext.player.jump();
            sendAction((byte) 10);
        }
    }

    // The bag's item actions (ActionTask3): action 26 uses one of the item; 17, 18 and those without
    // an amount show what the item is; the bag again after a change (FilterItemsAction's owner).
    public static void consume(short item) {
        CommandQueue.getInstance().useItem(item, 1);
    }

    public static void applyTo(DrawableE item) {
        ItemPanel.showDetails(item);
    }

    public void refreshList() {
        ItemPanel.reload();
    }

    public static String statusLine() {
        Avatar player = main.MidletContext.player;
        return player == null ? "" : player.level + Strings3.levelSuffix + " " + player.levelProgress + "%";
    }

    public static String getHelp() {
        return Strings3.selectHint;
    }

    public static String getHint() {
        return Strings3.selectHint;
    }

    public static String getSummary() {
        return Strings3.selectHint;
    }

    // Message -68: one engine value.
    public static void applyState(byte id, int value) {
        switch (id) {
            case LOCKED:
                locked = value != 0;
                break;
            case ROLE_A:
                roleA = value;
                break;
            case ROLE_B:
                roleB = value;
                break;
            case MULTIPLAYER:
                multiplayer = value != 0;
                break;
            case LIMIT:
                limitEnabled = value != 0;
                break;
            case HOME:
                homeScreen = value;
                break;
            case WEATHER:
                setWeather(value);
                break;
            default:
                break;
        }
    }

    // Message 51: an avatar enters the area; an older copy of it is replaced.
    // The account's own avatar becomes the local player, where the server puts it.
    public static void addAvatar(Avatar avatar) {
        Avatar old = GameState4.avatarById(avatar.lineCount);
        // An avatar sent wearing nothing is drawn with no items.
        if (avatar.items == null) {
            avatar.items = new Vector();
        }
        if (avatar.lineCount == main.MidletContext.user.id) {
            if (main.MidletContext.player != null) {
                GameState4.removeAvatar(main.MidletContext.player);
            }
            main.MidletContext.player = avatar;
            CameraController2.getInstance().focusTarget = avatar;
            GameState4.register(avatar);
            return;
        }
        if (old != null && old == main.MidletContext.player) {
            return;
        }
        if (old != null) {
            GameState4.removeAvatar(old);
        }
        GameState4.register(avatar);
    }

    // Message 53: the avatar leaves the area.
    public static void applyUpdate(int id) {
        Avatar avatar = GameState4.avatarById(id);
        if (avatar != null && avatar != main.MidletContext.player) {
            GameState4.removeAvatar(avatar);
        }
    }

    // Message 57: the avatar's move state.
    public static void updateStatus(int id, byte state) {
        Avatar avatar = GameState4.avatarById(id);
        if (avatar != null) {
            avatar.setState(state);
        }
    }

    /**
     * Messages 58 and 59: avatar from acts on avatar to. Action -1 is a line said by from; any
     * other action pairs the two, and the initiator resolves it once they meet.
     */
    public void addEvent(int from, int to, short action, String text, short itemId) {
        Avatar initiator = GameState4.avatarById(from);
        if (initiator == null) {
            return;
        }
        if (action == -1) {
            initiator.addBubble(100, text, (byte) 0);
            return;
        }
        initiator.actionState = action;
        initiator.pendingKind = itemId;
        initiator.targetId = from;
        initiator.pairId = to;
        Avatar target = GameState4.avatarById(to);
        if (target != null) {
            initiator.partner = target;
            target.targetId = from;
            target.pairId = to;
        }
    }

    public void addEventWithStatus(int from, int to, short action, String text, int waitFrames, byte status) {
        addEvent(from, to, action, text, (short) 0);
        Avatar initiator = GameState4.avatarById(from);
        if (initiator != null && action != -1) {
            initiator.waitFrames = (short) waitFrames;
            initiator.frozen = status != 0;
        }
    }

    // Message 60: the local player's stats.
    public void applyList(int[] values) {
        Avatar player = main.MidletContext.player;
        if (player == null) {
            return;
        }
        for (int i = 0; i < values.length && i < player.stats.length; i++) {
            player.stats[i] = values[i];
        }
        player.setStat(player.stats[0]);
    }

    // Message 93: points gained by an avatar.
    public void adjustScore(int id, int points) {
        Avatar avatar = GameState4.avatarById(id);
        if (avatar != null) {
            avatar.setScore(avatar.score + points);
        }
    }

    public static void apply(Avatar avatar) {
        addAvatar(avatar);
    }

    // The player leaves the world (the connection is closed; the logout of menu A, autologin's
    // logout before it logs in again): the session is torn down (ResetGameAction2: the handler,
    // the connection, the catalog; ResetGameAction: the waiting dialog, the camera, the world),
    // the session's avatar goes, and the login form of the title opens again.
    public static void requestLeave() {
        new ResetGameAction2().execute2();
        new ResetGameAction().execute2();
        main.MidletContext.player = null;
        Building.getInstance().open();
    }
}
