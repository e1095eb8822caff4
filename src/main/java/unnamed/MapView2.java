package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The view of the current area's map (main.Navigator.mapView): it prepares an area, moves the map
 * each frame and paints it through the camera. origin is where the local player entered the area.
 */
public class MapView2 {
    private static MapView2 instance;

    public int originX;
    public int originY;
    // The worlds the server offers (message -43).
    public FriendEntry2[] servers = new FriendEntry2[0];

    public static MapView2 getInstance() {
        if (instance == null) {
            instance = new MapView2();
        }
        return instance;
    }

    /** Empties the map for area id; the caller then loads its tiles and objects. */
    public void prepare(int id) {
        if (id == LandLayout.AREA) {
            // Area 25's loader: the land's anchor points (LandLayout).
            LandLayout.load(GameState4.state != id);
        }
        GameState4.setState(id);
        GameState4.entities.removeAllElements();
        GameState4.markers.removeAllElements();
        GameState4.particles.removeAllElements();
        GameState4.selected = null;
        Avatar player = main.MidletContext.player;
        if (player != null) {
            this.originX = player.x;
            this.originY = player.y;
            GameState4.entities.addElement(player);
            CameraController2.getInstance().focusTarget = player;
        }
        CameraController2.getInstance().reset();
    }

    /** The map again after an item left it (ConfirmItemAction): the entities in order, the camera in bounds. */
    public void refresh() {
        GameEngine.getInstance().refresh();
    }

    /** Before the screen reads the keys: the entities and particles move. */
    public void updateBefore() {
        GameState4.update();
    }

    /** After the keys: the camera follows its target. */
    public void updateAfter() {
        if (CameraController2.getInstance().focusTarget != null) {
            CameraController2.getInstance().follow();
        }
    }

    /** Moves the graphics origin to the camera and draws the ground tiles. */
    public void paintBackground(Graphics g) {
        g.translate(-CameraController2.getInstance().offsetX - g.getTranslateX(), -CameraController2.getInstance().offsetY - g.getTranslateY());
        // The view is cleared first: the tile art is not in the tree and its placeholder is
        // transparent, so nothing else would paint over the screen drawn before.
        g.setColor(0);
        g.fillRect(CameraController2.getInstance().offsetX, CameraController2.getInstance().offsetY, main.Navigator.screenWidth, main.Navigator.screenHeight);
        GameState4.paintTiles(g);
    }

    /** Draws the entities, in depth order, on the graphics paintBackground moved. */
    public void paintObjects(Graphics g) {
        GameState4.paintEntities(g);
    }

    /**
     * Message -65: area id is entered. tiles is its ground, width tiles a row; objects are its
     * map objects and avatars the avatars standing in it. param is the entry the player came by.
     */
    public void updateScene(byte id, int param, short[] tiles, byte width, Vector objects, Vector avatars) {
        prepare(id);
        GameState4.tiles = tiles;
        GameState4.mapWidth = width & 255;
        GameState4.mapHeight = GameState4.mapWidth == 0 ? 0 : tiles.length / GameState4.mapWidth;
        GameState4.initLayers();
        for (int i = 0; i < objects.size(); i++) {
            MapTile object = (MapTile) objects.elementAt(i);
            object.category = Catalog2.objectCategory(object.imageId);
            GameState4.entities.addElement(object);
        }
        for (int i = 0; i < avatars.size(); i++) {
            GameEngine.addAvatar((Avatar) avatars.elementAt(i));
        }
        GameState4.sortEntities(GameState4.entities);
        Avatar player = main.MidletContext.player;
        // Back in the home area after "mode 1" saved a place there: the player stands on it again,
        // and the server hears where.
        if (GameEngine.mode == 1 && id == GameEngine.homeScreen && player != null) {
            GameEngine.mode = 0;
            player.setTarget(GameState4.returnX, GameState4.returnY);
            GameEngine.resetMovement();
        }
        GameEngine.getInstance().resume();
        // The lakes of areas 14-16 show their fishing scene over the map (SowingScene).
        // Made under the frame loop's lock: the scene reads its pack, which a frame may open too.
        if (id >= 14 && id <= 16) {
            synchronized (main.Navigator.class) {
                SowingScene.getInstance().activate();
            }
        }
        // A new player's first walk: the tutorial's step box.
        if (main.Navigator.tutorialActive && main.Navigator.tutorial == null && TutorialScreen.tutorialStep == 0) {
            (main.Navigator.tutorial = new TutorialScreen()).showStepBox();
        }
    }

    /** Message -73: the image of tile sheet id. */
    public void loadTileData(byte[] data, short id) {
        Catalog2.storeSheet(id, data);
    }

    /** Message -46: a line said by avatar id, or a notice when no such avatar is here. */
    public void showMessage(short id, String text) {
        Avatar avatar = GameState4.avatarById(id);
        if (avatar != null) {
            avatar.addBubble(100, text, (byte) 0);
        } else {
            main.Navigator.showMessage(text);
        }
    }

    /**
     * Message -67: with a list, the kinds of the avatars it names; without, avatar id takes the
     * move state.
     */
    public void applyAvatars(byte hasList, byte state, short id, Vector list) {
        if (list == null) {
            GameEngine.updateStatus(id, state);
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            Avatar named = (Avatar) list.elementAt(i);
            Avatar avatar = GameState4.avatarById(named.lineCount);
            if (avatar != null) {
                avatar.kind = named.kind;
            }
        }
    }

    /** Message -66: a map object at tile (x, y). */
    public void addSprite(MapTile tile) {
        tile.x = tile.x * GameState4.tileSize + GameState4.tileSize / 2;
        tile.y = tile.y * GameState4.tileSize + GameState4.tileSize / 2;
        tile.category = Catalog2.objectCategory(tile.imageId);
        GameState4.entities.addElement(tile);
        GameState4.sortEntities(GameState4.entities);
    }

    /** Message -43: the worlds to choose from. */
    public void setServerList(FriendEntry2[] servers) {
        this.servers = servers;
    }
}
