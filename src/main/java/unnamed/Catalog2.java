package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The sprite and item catalog: the images the server sends (one by one or in blocks), the map
 * objects, tile frames, regions and animations that cut them, the wearable items, the building
 * types, crops, tools and shop items, read from the catalog messages.
 */
public class Catalog2 {

    // Deletes a saved setting, kept by GameUtils2 in a store of its own (MenuBuilder drops a
    // stored timeout that is not a number).
    public static void deleteSetting(String key) {
        try {
            calrarel.CalraRel.deleteRecordStore("2.5.0" + key, "cxx");
        } catch (Exception e) {
        }
    }

    // The parts of the catalog message (loadCatalog): each section is its id, a short count and
    // that many records, in the formats read below.
    public static final byte OBJECTS = 1;
    public static final byte TILE_FRAMES = 2;
    public static final byte REGIONS = 3;
    public static final byte FRAMES = 4;
    public static final byte ANIMATIONS = 5;
    public static final byte BUILDING_TYPES = 6;
    public static final byte CROPS = 7;
    public static final byte TOOLS = 8;
    public static final byte SHOP_ITEMS = 9;
    public static final byte DISPLAY_KINDS = 10;
    public static final byte ENTRIES = 11;
    // Image blocks arrive in chunks of this size; a shorter chunk ends the block.
    public static final int BLOCK_SIZE = 1024;

    // Images sent one by one (message 82), keyed by the decimal text of their id.
    public static Hashtable records = new Hashtable();
    // Sheets (tile sets and region images) built from blocks, keyed by id.
    private static Hashtable sheets = new Hashtable();
    private static Hashtable blocks = new Hashtable();
    private static Image blank;

    public static ItemTemplate[] objects = new ItemTemplate[0];
    public static SpriteFrame6[] tileFrames = new SpriteFrame6[0];
    public static SpriteFrame3[] sprites = new SpriteFrame3[0];
    private static SpriteFrame5[] frames = new SpriteFrame5[0];
    private static AnimationRenderer[] animations = new AnimationRenderer[0];
    private static Hashtable drawables = new Hashtable();
    // Item kinds drawn in the farm areas; every kind until the catalog lists them.
    private static boolean[] displayKinds;
    public static Vector buildingTypes = new Vector();
    public static Vector crops = new Vector();
    public static Vector tools = new Vector();
    public static Vector shopItems = new Vector();
    // The frames offered for sending are the tools; the item definitions are the shop items.
    public static Vector spriteFrames = tools;
    public static Vector itemDefs = shopItems;
    // The land options; entries, sections and slots are the same table.
    public static CatalogEntry[] landOptions = new CatalogEntry[0];
    public static CatalogEntry[] entries = landOptions;
    public static CatalogEntry[] sections = landOptions;
    public static CatalogEntry[] slots = landOptions;
    // The five values of the last layout message (applyLayout).
    public static short[] layout = new short[5];

    // Session values of the catalog: the area whose data is loaded (-1: none), the data set in
    // use, the key sent with the data request, and the state of a catalog update in progress.
    public static int pendingId = -1;
    public static int activeId = -1;
    public static int sessionKey;
    public static int pendingState;
    public static Hashtable itemCache = new Hashtable();
    public static Hashtable keyCache = new Hashtable();
    // The price table of message 51.
    public static short[] prices = new short[0];
    public static int sellPrice;
    public static int buyPrice;

    /** A transparent image standing in for art that has not arrived. */
    private static Image blank() {
        if (blank == null) {
            blank = Image.createRGBImage(new int[512 * 512], 512, 512, true);
        }
        return blank;
    }

    /** The image id sent by message 82; an empty one (index -1, not drawn) until it arrives. */
    public static FrameImage getSprite(int id) {
        FrameImage image = (FrameImage) records.get("" + id);
        return image != null ? image : new FrameImage();
    }

    public static FrameImage getIcon(int id) {
        return getSprite(id);
    }

    /** Sheet id (a tile set or the image of regions), transparent while it is missing. */
    public static FrameImage getTile(int id) {
        FrameImage sheet = (FrameImage) sheets.get(new Integer(id));
        return sheet != null ? sheet : new FrameImage(blank());
    }

    public static FrameImage getItem(int id) {
        return getTile(id);
    }

    public static ItemTemplate getObject(int id) {
        return objects[id];
    }

    // The object id of the catalog, null when the catalog has no such object.
    public static ItemTemplate findObject(int id) {
        return id >= 0 && id < objects.length ? objects[id] : null;
    }

    // The name of map object id, empty when the catalog has no such object.
    public static String objectName(int id) {
        ItemTemplate object = findObject(id);
        return object == null || object.name == null ? "" : object.name;
    }

    // The kind of map object id (its catalog category), 0 when the catalog has no such object.
    public static byte objectCategory(int id) {
        ItemTemplate object = findObject(id);
        return object == null ? 0 : object.category;
    }

    // Draws map object id's sprite (its tile frame) at the anchor, as its icon.
    public static void drawObject(Graphics g, int id, int x, int y, int anchor) {
        ItemTemplate object = findObject(id);
        if (object != null && object.agility >= 0 && object.agility < tileFrames.length) {
            SpriteFrame6 frame = tileFrames[object.agility];
            g.drawRegion(getTile(frame.tileIndex).image, frame.srcX, frame.srcY, frame.frameWidth, frame.frameHeight, 0, x, y, anchor);
        }
    }

    public static AnimationRenderer findAnimation(int id) {
        return id >= 0 && id < animations.length ? animations[id] : null;
    }

    /** Draws image id whole, at the anchor; images that have not arrived are skipped. */
    public static void drawImage(Graphics g, int id, int x, int y, int anchor) {
        FrameImage image = getSprite(id);
        if (image.index != -1) {
            g.drawImage(image.image, x, y, anchor);
        }
    }

    /**
     * A region of image imageId, its source given unscaled (SpriteObject's frames): drawn with the
     * transform (a mirrored frame) at (x, y). A region outside the image (art still missing) is
     * not drawn.
     */
    public static void drawSpriteRegion(Graphics g, int imageId, int srcX, int srcY, int width, int height, int x, int y, int transform) {
        drawRegion(g, imageId, srcX, srcY, width, height, x, y, transform, 0);
    }

    /** The same region placed by the anchor, untransformed (TileSprite3, SpriteFrameSet). */
    public static void drawSpriteFrame(Graphics g, int imageId, int srcX, int srcY, int width, int height, int x, int y, int anchor) {
        drawRegion(g, imageId, srcX, srcY, width, height, x, y, 0, anchor);
    }

    private static void drawRegion(Graphics g, int imageId, int srcX, int srcY, int width, int height, int x, int y, int transform, int anchor) {
        Image image = getItem(imageId).image;
        int scale = ButtonScreen.scale;
        if (image == null || width <= 0 || height <= 0 || (srcX + width) * scale > image.getWidth() || (srcY + height) * scale > image.getHeight()) {
            return;
        }
        g.drawRegion(image, srcX * scale, srcY * scale, width * scale, height * scale, transform, x, y, anchor);
    }

    public static void drawIcon(Graphics g, int id, int x, int y, int anchor) {
        drawImage(g, id, x, y, anchor);
    }

    public static void drawFrame(Graphics g, int id, int x, int y, int anchor) {
        drawImage(g, id, x, y, anchor);
    }

    /** The wearable item id; its frames are cut once its image has arrived (status -1 before). */
    public static DrawableE findDrawable(int id) {
        DrawableE drawable = (DrawableE) drawables.get(new Integer(id));
        if (drawable != null && drawable.sheet == null) {
            FrameImage image = getSprite(drawable.imageId);
            if (image.index != -1) {
                drawable.sheet = new SpriteSheet4(image.image, drawable.frameWidth, drawable.frameHeight);
                drawable.status = 0;
            } else {
                drawable.status = -1;
            }
        }
        return drawable;
    }

    /** The entry of items whose drawable covers the given kind, null when none does. */
    public static FriendEntry findItemByKind(int kind, Vector items) {
        for (int i = 0; i < items.size(); i++) {
            FriendEntry entry = (FriendEntry) items.elementAt(i);
            DrawableE drawable = findDrawable(entry.id);
            if (drawable != null && drawable.kind == kind) {
                return entry;
            }
        }
        return null;
    }

    // The kinds of the avatar's own body (below 10: skin, hair, eyes ...), which stay in the bag:
    // the bag's throw-away (FilterItemsAction) passes them by.
    public static boolean isTypeLocked(int kind) {
        return kind < 10;
    }

    public static boolean isDisplayType(int kind) {
        return displayKinds == null || (kind >= 0 && kind < displayKinds.length && displayKinds[kind]);
    }

    public static BuildingType getBuildingType(int id) {
        for (int i = 0; i < buildingTypes.size(); i++) {
            BuildingType type = (BuildingType) buildingTypes.elementAt(i);
            if (type.id == id) {
                return type;
            }
        }
        return null;
    }

    public static BuildingType findBuildingType(int id) {
        return getBuildingType(id);
    }

    public static BuildingType findBuilding(int id) {
        return getBuildingType(id);
    }

    public static CropType findCrop(int id) {
        for (int i = 0; i < crops.size(); i++) {
            CropType crop = (CropType) crops.elementAt(i);
            if (crop.id == id) {
                return crop;
            }
        }
        return null;
    }

    public static BuildingType getAnimal(int id) {
        return getBuildingType(id);
    }

    public static BuildingType getDecoration(int id) {
        return getBuildingType(id);
    }

    public static ItemDefE findItem(int id) {
        for (int i = 0; i < shopItems.size(); i++) {
            ItemDefE item = (ItemDefE) shopItems.elementAt(i);
            if (item.id == id) {
                return item;
            }
        }
        return null;
    }

    public static DrawableE find(int id) {
        return findDrawable(id);
    }

    public static CropType getCrop(int id) {
        return findCrop(id);
    }

    /** The crop id (ids below 50) as the lists draw it; a crop the catalog lacks draws nothing. */
    public static CropType getUnitSprite(int id) {
        CropType crop = findCrop(id);
        if (crop == null) {
            crop = new CropType();
            crop.iconId = -1;
        }
        return crop;
    }

    /** The kind of planting id (ids 50..99). */
    public static BuildingType getItemType(int id) {
        return getBuildingType(id);
    }

    /** The garden recipe of level tier (1 the first), as the garden shop lists them. */
    public static ItemDefE getItemDef(int tier) {
        return (ItemDefE) itemDefs.elementAt(tier - 1);
    }

    /** Image id sent by message 82, for its size; width and height are 0 until it arrives. */
    public static FrameImage getFrameSize(int id) {
        return getSprite(id);
    }

    /** Opens resource pack name, whose images the following loads read. */
    public static void loadGroup(String name) {
        ResourcePack2.open(name);
    }

    /** Closes the resource pack loadGroup opened. */
    public static void finishLoading() {
        if (ResourcePack2.instance != null) {
            ResourcePack2.dispose();
        }
    }

    /** Message 51: the price table. */
    public static void setPrices(int count, short[] values, int sell, int buy) {
        prices = new short[count];
        System.arraycopy(values, 0, prices, 0, count);
        sellPrice = sell;
        buyPrice = buy;
    }

    /** Forgets the images received, so they are asked for again. */
    public static void clearCache() {
        records.clear();
        itemCache.clear();
        keyCache.clear();
    }

    /**
     * At logout (ResetGameAction2): the session's catalog values go back to none, so that the
     * next login starts as the first one (GameController3.startSession asks for the default area).
     */
    public static void reset() {
        clearCache();
        pendingId = -1;
        activeId = -1;
        pendingState = 0;
    }

    /**
     * Message 54: chunk index of image block id. Chunk 0 starts the block; a chunk shorter than
     * BLOCK_SIZE ends it and the block becomes sheet id.
     */
    public static void storeBlock(int id, int index, byte[] data) {
        Integer key = new Integer(id);
        ByteArrayOutputStream block = (ByteArrayOutputStream) blocks.get(key);
        if (index == 0 || block == null) {
            block = new ByteArrayOutputStream();
            blocks.put(key, block);
        }
        block.write(data, 0, data.length);
        if (data.length < BLOCK_SIZE) {
            blocks.remove(key);
            storeSheet(id, block.toByteArray());
        }
    }

    /** Sheet id from its whole image data. */
    public static void storeSheet(int id, byte[] data) {
        sheets.put(new Integer(id), new FrameImage(Image.createImage(data, 0, data.length)));
    }

    // Numbers in the records are shorts, so they fit fields of either width.

    /**
     * Message 56: the wearable items, a short count and for each its id, kind (short), flag
     * (byte), image id and frame width and height (shorts).
     */
    public static void loadItems(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            int count = in.readShort();
            for (int i = 0; i < count; i++) {
                DrawableE drawable = new DrawableE();
                drawable.id = in.readShort();
                drawable.kind = in.readShort();
                drawable.flag = in.readByte();
                drawable.imageId = in.readShort();
                drawable.frameWidth = in.readShort();
                drawable.frameHeight = in.readShort();
                drawable.status = -1;
                drawables.put(new Integer(drawable.id), drawable);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Message 55: the catalog, section after section until the data ends. */
    public static void loadCatalog(byte[] data) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            while (in.available() > 0) {
                byte section = in.readByte();
                int count = in.readShort();
                switch (section) {
                    case OBJECTS:
                        objects = new ItemTemplate[count];
                        for (int i = 0; i < count; i++) {
                            // agility is the sprite (a tile frame or an image id), charisma and
                            // luck the offsets of the sprite from the object's position.
                            ItemTemplate object = objects[i] = new ItemTemplate();
                            object.agility = in.readShort();
                            object.charisma = in.readShort();
                            object.luck = in.readShort();
                            object.name = in.readUTF();
                            // What kind of map object it is: 10 a building, 20 a sign, 40 water,
                            // 50 a board (UnitInfoButton's prefixes).
                            object.category = in.readByte();
                        }
                        break;
                    case TILE_FRAMES:
                        tileFrames = new SpriteFrame6[count];
                        for (int i = 0; i < count; i++) {
                            SpriteFrame6 frame = tileFrames[i] = new SpriteFrame6();
                            frame.id = (short) i;
                            frame.tileIndex = in.readShort();
                            frame.srcX = in.readShort();
                            frame.srcY = in.readShort();
                            frame.frameWidth = in.readShort();
                            frame.frameHeight = in.readShort();
                        }
                        break;
                    case REGIONS:
                        sprites = new SpriteFrame3[count];
                        for (int i = 0; i < count; i++) {
                            SpriteFrame3 region = sprites[i] = new SpriteFrame3();
                            region.frameIndex = in.readShort();
                            region.imageIndex = in.readShort();
                            region.srcX = in.readShort();
                            region.srcY = in.readShort();
                            region.srcWidth = in.readShort();
                            region.srcHeight = in.readShort();
                        }
                        break;
                    case FRAMES:
                        frames = new SpriteFrame5[count];
                        for (int i = 0; i < count; i++) {
                            SpriteFrame5 frame = frames[i] = new SpriteFrame5();
                            int parts = in.readByte();
                            frame.partIndices = new byte[parts];
                            frame.xOffsets = new short[parts];
                            frame.yOffsets = new short[parts];
                            for (int j = 0; j < parts; j++) {
                                frame.partIndices[j] = in.readByte();
                                frame.xOffsets[j] = in.readShort();
                                frame.yOffsets[j] = in.readShort();
                            }
                        }
                        break;
                    case ANIMATIONS:
                        // The sheet id, the regions and frames it uses (indexes into the REGIONS
                        // and FRAMES sections, which come first) and the frame sequence.
                        animations = new AnimationRenderer[count];
                        for (int i = 0; i < count; i++) {
                            AnimationRenderer animation = animations[i] = new AnimationRenderer();
                            animation.sheet = getTile(in.readShort()).image;
                            animation.regions = new SpriteFrame3[in.readByte()];
                            for (int j = 0; j < animation.regions.length; j++) {
                                animation.regions[j] = sprites[in.readShort()];
                            }
                            animation.frames = new SpriteFrame5[in.readByte()];
                            for (int j = 0; j < animation.frames.length; j++) {
                                animation.frames[j] = frames[in.readShort()];
                            }
                            animation.frameIds = new byte[in.readByte()];
                            in.readFully(animation.frameIds);
                        }
                        break;
                    case BUILDING_TYPES:
                        buildingTypes.removeAllElements();
                        for (int i = 0; i < count; i++) {
                            BuildingType type = new BuildingType();
                            type.id = in.readShort();
                            type.iconId = in.readShort();
                            type.workingIconId = in.readShort();
                            // The farm's part: category (1..4), name, description, slot sign,
                            // stage pictures, product, hours to grow up, level and prices.
                            type.category = in.readByte();
                            type.name = in.readUTF();
                            type.description = in.readUTF();
                            type.spriteId = in.readShort();
                            for (int j = 0; j < type.stageSprites.length; j++) {
                                type.stageSprites[j] = in.readShort();
                            }
                            type.productId = in.readShort();
                            type.matureHours = in.readShort();
                            type.level = in.readShort();
                            for (int j = 0; j < type.prices.length; j++) {
                                type.prices[j] = in.readInt();
                            }
                            buildingTypes.addElement(type);
                        }
                        break;
                    case CROPS:
                        crops.removeAllElements();
                        for (int i = 0; i < count; i++) {
                            CropType crop = new CropType();
                            crop.id = in.readShort();
                            crop.name = in.readUTF();
                            crop.iconId = in.readShort();
                            crop.growHours = in.readShort();
                            crop.witherHours = in.readShort();
                            crop.yieldsGoods = in.readBoolean();
                            crop.goodsId = in.readShort();
                            crop.produceId = in.readShort();
                            for (int j = 0; j < crop.stageIcons.length; j++) {
                                crop.stageIcons[j] = in.readShort();
                            }
                            for (int j = 0; j < crop.prices.length; j++) {
                                crop.prices[j] = in.readShort();
                            }
                            crops.addElement(crop);
                        }
                        break;
                    case TOOLS:
                        tools.removeAllElements();
                        for (int i = 0; i < count; i++) {
                            SpriteFrame7 tool = new SpriteFrame7();
                            tool.frameId = in.readShort();
                            tool.label = in.readUTF();
                            tool.width = in.readShort();
                            tool.height = in.readShort();
                            // The farm's part: tool id, target category, tool type, for sale.
                            tool.x = in.readShort();
                            tool.hitX = in.readByte();
                            tool.hitY = in.readByte();
                            tool.visible = in.readBoolean();
                            tools.addElement(tool);
                        }
                        break;
                    case SHOP_ITEMS:
                        shopItems.removeAllElements();
                        for (int i = 0; i < count; i++) {
                            ItemDefE item = new ItemDefE();
                            item.id = in.readShort();
                            item.name = in.readUTF();
                            item.iconId = in.readShort();
                            item.itemId = in.readShort();
                            int parts = in.readByte();
                            item.itemIds = new int[parts];
                            item.amounts = new int[parts];
                            for (int j = 0; j < parts; j++) {
                                item.itemIds[j] = in.readShort();
                                item.amounts[j] = in.readShort();
                            }
                            item.componentIds = item.itemIds;
                            item.componentCounts = item.amounts;
                            item.points = in.readShort();
                            shopItems.addElement(item);
                        }
                        break;
                    case ENTRIES:
                        landOptions = entries = sections = slots = new CatalogEntry[count];
                        for (int i = 0; i < count; i++) {
                            CatalogEntry entry = entries[i] = new CatalogEntry();
                            entry.key = in.readShort();
                            entry.name = in.readUTF();
                            entry.iconId = in.readShort();
                            entry.position[0] = in.readShort();
                            entry.position[1] = in.readShort();
                            entry.price = in.readInt();
                            entry.stock[0] = in.readShort();
                        }
                        break;
                    case DISPLAY_KINDS:
                        displayKinds = new boolean[256];
                        for (int i = 0; i < count; i++) {
                            displayKinds[in.readUnsignedByte()] = true;
                        }
                        break;
                    default:
                        return;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The place whose key is id, null when the directory has none. */
    private static CatalogEntry entry(int id) {
        for (int i = 0; i < entries.length; i++) {
            if (entries[i].key == id) {
                return entries[i];
            }
        }
        return null;
    }

    // The directory updates of the world mode: a short count, then per place its key and the value.

    public static void applyCatalog(byte[] data) {
        loadCatalog(data);
    }

    public static void applyNames(byte[] data) {
        applyValues(data, 0);
    }

    public static void applyLevels(byte[] data) {
        applyValues(data, 1);
    }

    public static void applyStats(byte[] data) {
        applyValues(data, 2);
    }

    public static void applyPrices(byte[] data) {
        applyValues(data, 3);
    }

    /** Kind 0: names (UTF); 1: levels (short); 2: status (byte); 3: icons (short). */
    private static void applyValues(byte[] data, int kind) {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
        try {
            int count = in.readShort();
            for (int i = 0; i < count; i++) {
                CatalogEntry place = entry(in.readShort());
                switch (kind) {
                    case 0:
                        String name = in.readUTF();
                        if (place != null) {
                            place.name = name;
                        }
                        break;
                    case 1:
                        int level = in.readShort();
                        if (place != null) {
                            place.level = level;
                        }
                        break;
                    case 2:
                        int status = in.readByte();
                        if (place != null) {
                            place.status = status;
                        }
                        break;
                    default:
                        int icon = in.readShort();
                        if (place != null) {
                            place.iconId = icon;
                        }
                        break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The detail of place x (UTF-8 text); extra, when not -1, is the frame it links to. */
    public static void applyEntry(ItemEntryD item) {
        CatalogEntry place = entry(item.x);
        if (place == null) {
            return;
        }
        try {
            place.detail = new String(item.data, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            place.detail = new String(item.data);
        }
        place.linked = item.extra != -1;
        place.linkId = item.extra;
    }

    /** The places' positions, in directory order, and the five layout values. */
    public static void applyLayout(Vector points, short a, short b, short c, short d, short e) {
        for (int i = 0; i < points.size() && i < entries.length; i++) {
            ItemEntryD point = (ItemEntryD) points.elementAt(i);
            entries[i].position[0] = point.x;
            entries[i].position[1] = point.y;
        }
        layout = new short[] {a, b, c, d, e};
    }
}
