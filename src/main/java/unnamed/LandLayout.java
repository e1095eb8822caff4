package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import calrarel.CalraRel;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * Area 25's part of the map loader: the land (LandMapScreen.enterLand) is area 25's map with the
 * owner's plots and plantings laid over it. Its anchor points are objects of the area's object
 * file (/map/25.obj, the format GameState4.loadMap reads) with negative ids, which are not drawn:
 * -1 the entry (where the player arrives and the pens begin), -2 the exit, -3 the owner's name,
 * -4..-7 the four plot blocks (their top left tile), -8 the animals' row, -9 the birds' row.
 * Objects with ids of 800 and up are the land's markers (BoardItem: 846 the counter sign, 1029
 * the garden shop's sign with its countdown); the others are map objects.
 */
final class LandLayout {
    static final int AREA = 25;

    /**
     * MapView2.prepare(25): the anchors, before the land reads them, and, when the player arrives
     * from another area, the player at the entry (a land laid out again keeps it where it is).
     */
    static void load(boolean arriving) {
        InputStream in = CalraRel.getResourceAsStream(LandLayout.class, "/map/" + AREA + ".obj", "LandLayout");
        if (in == null) {
            return;
        }
        try {
            DataInputStream stream = new DataInputStream(in);
            int count = stream.readShort();
            for (int i = 0; i < count; i++) {
                int id = stream.readShort();
                Position at = new Position(stream.readShort(), stream.readShort());
                if (id == -1) {
                    LandMapScreen.entryPos = at;
                } else if (id == -2) {
                    LandMapScreen.exitPos = at;
                } else if (id == -3) {
                    LandMapScreen.labelPos = at;
                } else if (id >= -7 && id <= -4 && LandMapScreen.instance != null && LandMapScreen.instance.plotOrigins != null) {
                    LandMapScreen.instance.plotOrigins[-4 - id] = new Position(at.x / GameState4.tileSize, at.y / GameState4.tileSize);
                } else if (id == -8) {
                    GroundAnimal.savedLayout = at;
                } else if (id == -9) {
                    FlyingUnit.origin = at;
                }
            }
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        Avatar player = main.MidletContext.player;
        if (arriving && player != null && LandMapScreen.entryPos != null) {
            player.x = player.targetX = LandMapScreen.entryPos.x + GameState4.tileSize / 2;
            player.y = player.targetY = LandMapScreen.entryPos.y + GameState4.tileSize / 2;
        }
    }

    /** One object of an area's object file (GameState4.loadMap). */
    static void addObject(int id, int x, int y) {
        if (id < 0) {
            return;
        }
        if (id >= 800 && GameState4.state == AREA) {
            GameState4.markers.addElement(new BoardItem(id, x, y));
            GameState4.sortByDepth(GameState4.markers);
        } else {
            GameState4.addObject(id, x, y);
        }
    }
}
