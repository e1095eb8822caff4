package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import calrarel.CalraRel;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The map of the current area: its id, the tile grid (ground tiles, their original types and
 * the object layer), the entities standing on it (avatars, markers, map objects) sorted by depth,
 * the flying particles, and the selection. Positions are world pixels; a tile is tileSize pixels.
 */
public class GameState4 {

    // The map position saved when the game was left, restored by the logo screen.
    public static int lastX;

    public static int lastY;

    // The area id. Callers read it under several names (mapId, currentState, screenId, gameMode); setState
    // writes them together, so they always hold the same value. -1 while no area is loaded.
    public static int state = -1;
    public static int mapId = -1;
    public static int currentState = -1;
    public static int screenId = -1;
    public static int gameMode = -1;

    public static int tileSize = 24;
    public static int mapWidth;
    public static int mapHeight;
    // Ground tiles, row-major. tileTypes keeps the tiles as loaded, so a tile marked while
    // occupied (a taken seat) can be restored; objectTiles is the object layer (0 = free).
    public static short[] tiles = new short[0];
    public static short[] tileTypes = new short[0];
    public static short[] objectTiles = new short[0];
    // Per tile id: bit 0 walkable, bit 1 blocked (a target a path may end on, like a seat),
    // bit 2 obstacle. Read from the area's tile table; an area without one is walkable.
    public static byte[] tileFlags = new byte[256];

    // Everything drawn on the map, sorted by depth (y).
    public static Vector entities = new Vector();
    // The land's markers (its plots, signs and tool icons; MapMarker objects only, the land map
    // casts every element), kept by the land map in depth order; they are drawn and updated with
    // the entities, in the same depth order, and emptied with them when a map is prepared.
    public static Vector markers = new Vector();
    // Flying pickups: Particle objects whose drawable is updated and painted over the map.
    public static Vector particles = new Vector();
    // The animation effects (AnimationEffect) by layer: 0 follows an entity, 1-3 stand on the map. Each effect
    // takes itself off its list when its animation ends; no built message adds one yet.
    public static Vector anchoredEffects = new Vector();
    public static Vector layerOneEffects = new Vector();
    public static Vector layerTwoEffects = new Vector();
    public static Vector layerThreeEffects = new Vector();

    public static Entity2 selected;
    public static MenuItem3 selectedCommand;
    public static Avatar selectedAvatar;
    // The facing the local player's path started with, -1 when it is not walking a path.
    public static byte avatarDirection = -1;
    // Id of the interaction waiting for the server, -1 when none.
    public static int pendingId = -1;
    public static Position walkTarget;
    // The board cell selected in a table game and the cell states; -1 marks an empty cell.
    public static int selectedCell = -1;
    public static short[] cells = new short[0];
    public static int selectedSeat = -1;
    public static int variant;
    // Where the player stood before entering a battle, restored when it ends.
    public static int returnX;
    public static int returnY;

    // The area's own object records (the alternative table of MapTile).
    public static ItemTemplate[] areaObjects = new ItemTemplate[0];

    public static Image shadowImage;
    public static Image markerImage;
    private static SpriteSheet4 tileSheet;

    public static void setState(int id) {
        state = mapId = currentState = screenId = gameMode = id;
    }

    public static int somap() {
        return state;
    }

    /** Index of the tile under world pixel (x, y), -1 outside the map. */
    public static int tileIndexAt(int x, int y) {
        if (x < 0 || y < 0 || x >= mapWidth * tileSize || y >= mapHeight * tileSize) {
            return -1;
        }
        int index = y / tileSize * mapWidth + x / tileSize;
        return index < tiles.length ? index : -1;
    }

    /** The ground tile under world pixel (x, y), -1 outside the map. */
    public static int tileAt(int x, int y) {
        int index = tileIndexAt(x, y);
        return index < 0 ? -1 : tiles[index];
    }

    public static boolean isWalkableTile(int tile) {
        return tile >= 0 && (tileFlags[tile & 255] & 1) != 0;
    }

    public static boolean isBlockedTile(int tile) {
        return tile >= 0 && (tileFlags[tile & 255] & 2) != 0;
    }

    public static boolean isObstacleTile(int tile) {
        return tile < 0 || (tileFlags[tile & 255] & 4) != 0;
    }

    public static boolean isWalkable(int x, int y) {
        int index = tileIndexAt(x, y);
        return index >= 0 && isWalkableTile(tiles[index]) && objectTiles[index] == 0;
    }

    /** Frees the tile at column x, row y: its object code and the markers standing on it. */
    public static void clearTile(int x, int y) {
        int index = y * mapWidth + x;
        if (index >= 0 && index < objectTiles.length) {
            objectTiles[index] = 0;
        }
        for (int i = entities.size() - 1; i >= 0; i--) {
            Entity2 entity = (Entity2) entities.elementAt(i);
            if (entity instanceof MapTile && entity.x / tileSize == x && entity.y / tileSize == y) {
                entities.removeElementAt(i);
            }
        }
    }

    /** Sorts the entities by depth, lowest y first, so nearer ones are drawn last. */
    public static void sortEntities(Vector list) {
        for (int i = 1; i < list.size(); i++) {
            Entity2 entity = (Entity2) list.elementAt(i);
            int j = i - 1;
            while (j >= 0 && ((Entity2) list.elementAt(j)).y > entity.y) {
                list.setElementAt(list.elementAt(j), j + 1);
                j--;
            }
            list.setElementAt(entity, j + 1);
        }
    }

    public static void sortByDepth(Vector list) {
        sortEntities(list);
    }

    public static Avatar avatarById(int id) {
        for (int i = 0; i < entities.size(); i++) {
            Object entity = entities.elementAt(i);
            if (entity instanceof Avatar && ((Avatar) entity).lineCount == id) {
                return (Avatar) entity;
            }
        }
        return null;
    }

    /** Gets a seat's avatar ready to be drawn: its items in drawing order. */
    public static void prepareAvatar(Avatar avatar) {
        if (avatar.items != null) {
            avatar.sortItems();
        }
    }

    public static Avatar findAvatar(int id) {
        return avatarById(id);
    }

    /** Puts the avatar on the map unless it is there already, in depth order. */
    public static void register(Avatar avatar) {
        if (!entities.contains(avatar)) {
            entities.addElement(avatar);
        }
        sortEntities(entities);
    }

    /** The marker of the avatar with this id, null when it has none on the map. */
    public static Icon2 findIcon(int ownerId) {
        for (int i = 0; i < entities.size(); i++) {
            Object entity = entities.elementAt(i);
            if (entity instanceof Icon2 && ((Icon2) entity).ownerId == ownerId) {
                return (Icon2) entity;
            }
        }
        return null;
    }

    /** Puts the marker back in depth order after its owner changed. */
    public static void registerIcon(Icon2 icon) {
        entities.removeElement(icon);
        entities.addElement(icon);
        sortEntities(entities);
    }

    /** Object record id of the area's own table, used by map objects drawn from it. */
    public static ItemTemplate getBattleObject(int id) {
        return id >= 0 && id < areaObjects.length ? areaObjects[id] : null;
    }

    /** The entity of the map with this id (an avatar's line id), null when none is there. */
    public static Entity2 findEntity(int id) {
        return avatarById(id);
    }

    /** Takes an entity off the map (a flying item that has landed or vanished: Projectile). */
    public static void remove(Entity2 entity) {
        entities.removeElement(entity);
    }

    public static void removeAvatar(Avatar avatar) {
        entities.removeElement(avatar);
        if (selected == avatar) {
            selected = null;
        }
    }

    /** Adds map object spriteId standing at world pixel (x, y). */
    public static void addObject(int spriteId, int x, int y) {
        entities.addElement(new MapTile(0, x, y, 0, (short) spriteId));
        sortEntities(entities);
    }

    /**
     * The stream of the area's ground tiles, one byte per tile, from /map/<id>.map: its first two
     * bytes are the width and height in tiles, which this reads into mapWidth and mapHeight. An
     * area shipped without a map file gives a free grid of 20 by 15 tiles.
     */
    public static InputStream openMapStream(int id) {
        InputStream in = CalraRel.getResourceAsStream(GameState4.class, "/map/" + id + ".map", "GameState4");
        try {
            if (in != null) {
                // Read whole, so that available() is the tile count.
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                for (int b = in.read(); b != -1; b = in.read()) {
                    bytes.write(b);
                }
                in.close();
                byte[] map = bytes.toByteArray();
                mapWidth = map[0] & 255;
                mapHeight = map[1] & 255;
                return new ByteArrayInputStream(map, 2, map.length - 2);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        mapWidth = 20;
        mapHeight = 15;
        return new ByteArrayInputStream(new byte[mapWidth * mapHeight]);
    }

    /**
     * Enters area id - 1. Unless keepTiles, the ground is read from data (in the format of the map
     * file) or, when data is null, from the area's map file. The area's objects come from
     * /map/<id>.obj: a short count, then each object's sprite, x and y as shorts.
     */
    public static void loadMap(byte[] data, int id, boolean keepTiles) {
        setState(id - 1);
        try {
            if (!keepTiles) {
                DataInputStream ground = new DataInputStream(data != null ? new ByteArrayInputStream(data) : openMapStream(id - 1));
                if (data != null) {
                    mapWidth = ground.readUnsignedByte();
                    mapHeight = ground.readUnsignedByte();
                }
                tiles = new short[mapWidth * mapHeight];
                for (int i = 0; i < tiles.length; i++) {
                    tiles[i] = (short) ground.readUnsignedByte();
                }
            }
            InputStream in = CalraRel.getResourceAsStream(GameState4.class, "/map/" + (id - 1) + ".obj", "GameState4");
            DataInputStream stream = in == null ? null : new DataInputStream(in);
            initLayers();
            if (stream != null) {
                int count = stream.readShort();
                for (int i = 0; i < count; i++) {
                    LandLayout.addObject(stream.readShort(), stream.readShort(), stream.readShort());
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Once the ground tiles of the area are in place: keeps their types, frees the object layer,
     * reads the area's tile table and the map and avatar images.
     */
    public static void initLayers() {
        tileTypes = new short[tiles.length];
        System.arraycopy(tiles, 0, tileTypes, 0, tiles.length);
        objectTiles = new short[tiles.length];
        for (int i = 0; i < tileFlags.length; i++) {
            tileFlags[i] = 1;
        }
        InputStream in = CalraRel.getResourceAsStream(GameState4.class, "/map/" + state + ".tiles", "GameState4");
        if (in == null) {
            // The tile table all areas share (the one tile sheet's tiles).
            in = CalraRel.getResourceAsStream(GameState4.class, "/map/tiles", "GameState4");
        }
        try {
            if (in != null) {
                new DataInputStream(in).readFully(tileFlags);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (shadowImage == null) {
            shadowImage = loadImage("shadow", 16, 6);
            markerImage = loadImage("marker", 16, 16);
            tileSheet = SpriteSheet4.load("tiles", tileSize, tileSize);
        }
        if (Avatar.iconSprite == null) {
            Avatar.iconSprite = SpriteSheet4.load("avataricons", 12, 12);
            Avatar.markerSprite = SpriteSheet4.load("avatarmarker", 16, 16);
            Avatar.effectSprite = SpriteSheet4.load("avatareffect", 8, 8);
        }
    }

    /** An image of the open resource pack, or a transparent one of the given size when it is missing. */
    static Image loadImage(String name, int width, int height) {
        // A name the pack lacks gets the placeholder of the size its callers draw from.
        Image image = ResourcePack2.instance != null && ResourcePack2.instance.readEntry(name + ".png") != null
                ? ResourcePack2.loadImage(name) : null;
        return image != null ? image : Image.createRGBImage(new int[width * height], width, height, true);
    }

    /** Draws the ground tiles inside the camera view; the graphics is in world pixels. */
    public static void paintTiles(Graphics g) {
        if (tileSheet == null) {
            return;
        }
        CameraController2 camera = CameraController2.getInstance();
        int cell = tileSize * ButtonScreen.scale;
        int firstColumn = Math.max(0, camera.offsetX / cell);
        int firstRow = Math.max(0, camera.offsetY / cell);
        int lastColumn = Math.min(mapWidth - 1, (camera.offsetX + main.Navigator.screenWidth) / cell);
        int lastRow = Math.min(mapHeight - 1, (camera.offsetY + main.Navigator.screenHeight) / cell);
        for (int row = firstRow; row <= lastRow; row++) {
            for (int column = firstColumn; column <= lastColumn; column++) {
                tileSheet.drawFrame(tiles[row * mapWidth + column], column * cell, row * cell, 0, Graphics.TOP | Graphics.LEFT, g);
            }
        }
    }

    public static void paintEntities(Graphics g) {
        int marker = 0;
        for (int i = 0; i < entities.size(); i++) {
            Entity2 entity = (Entity2) entities.elementAt(i);
            for (; marker < markers.size() && ((Entity2) markers.elementAt(marker)).y <= entity.y; marker++) {
                ((Entity2) markers.elementAt(marker)).paint(g);
            }
            entity.paint(g);
        }
        for (; marker < markers.size(); marker++) {
            ((Entity2) markers.elementAt(marker)).paint(g);
        }
    }

    /** Draws the map seen by the camera: tiles, then the entities. */
    public static void paint(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-CameraController2.getInstance().offsetX - tx, -CameraController2.getInstance().offsetY - ty);
        paintTiles(g);
        paintEntities(g);
        g.translate(tx - g.getTranslateX(), ty - g.getTranslateY());
    }

    /** Draws the flying particles over the map. */
    public static void paintTop(Graphics g) {
        int tx = g.getTranslateX();
        int ty = g.getTranslateY();
        g.translate(-CameraController2.getInstance().offsetX - tx, -CameraController2.getInstance().offsetY - ty);
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = (Particle) particles.elementAt(i);
            if (particle.drawable != null) {
                particle.drawable.render(g);
            }
        }
        g.translate(tx - g.getTranslateX(), ty - g.getTranslateY());
    }

    /** One map tick: entities move, particles fly. */
    public static void update() {
        for (int i = 0; i < entities.size(); i++) {
            ((Entity2) entities.elementAt(i)).reset();
        }
        for (int i = 0; i < markers.size(); i++) {
            ((Entity2) markers.elementAt(i)).reset();
        }
        for (int i = 0; i < particles.size(); i++) {
            Particle particle = (Particle) particles.elementAt(i);
            if (particle.drawable != null) {
                particle.drawable.update();
            }
        }
    }
}
