package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.CameraController2;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.Hud3;

/**
 * J04: the world after login (the town square the stand-in sends), walking with the direction
 * keys with the camera following, looking at the map objects and buildings, and travelling with
 * the tools menu's "mode 1" (save the place, go) and "mode 2" (come back to it). The tests run in
 * order, one walk of the same player: the first starts at the town's entry.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest {
    static final int UP = -1;
    static final int LEFT = -3;
    static final int RIGHT = -4;
    static final int FIRE = -5;
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        enterWorld("player1", "secret1", 21);
    }

    /** Logs in and waits until the world screen shows the area with the account's own avatar. */
    static void enterWorld(String user, String password, final int area) throws Exception {
        Play.login(user, password);
        waitForArea(area);
        Thread.sleep(500);
        if (Navigator.menu != null) {
            Play.press(RIGHT_SOFT);
        }
    }

    static void waitForArea(final int area) throws InterruptedException {
        Play.waitFor("area " + area, new Play.Condition() {
            public boolean holds() {
                return GameState4.state == area && Navigator.currentScreen == GameEngine.screen && MidletContext.player != null
                        && MidletContext.player.lineCount == MidletContext.user.id;
            }
        });
    }

    /** Holds a key down for a while, as a player walking does. */
    static void hold(int keyCode, long millis) throws InterruptedException {
        Navigator.canvas.__keyPressed(keyCode);
        Thread.sleep(millis);
        Navigator.canvas.__keyReleased(keyCode);
        Thread.sleep(300);
    }

    @Test
    public void a_fireLooksAtTheMapObjectsTheNearestFirstAndAtTheBuildings() throws Exception {
        // The map clears the screen under it: the tree holds no tile art.
        Image image = Image.createImage(Navigator.screenWidth, Navigator.screenHeight);
        Play.paint(GameEngine.screen, image);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 1, Navigator.screenHeight / 2, 1, 1);
        assertEquals(0, pixel[0] & 0xFFFFFF);
        Play.press(FIRE);
        Play.waitFor("the look panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.getInstance(); }
        });
        // From the town's entry the shop (column 6, row 3) is the nearest object, then the
        // notice board.
        assertEquals("Công trình: Shop", Hud3.infoLines.elementAt(0));
        assertEquals("(6, 3)", Hud3.infoLines.elementAt(1));
        assertEquals("Khu: 21", Hud3.infoLines.elementAt(2));
        assertEquals("Khoảng cách: 6 bước", Hud3.infoLines.elementAt(3));
        Play.press('6');
        assertEquals("Bảng: Notice board", Hud3.infoLines.elementAt(0));
        // # turns to the buildings: the shop, then the house.
        Play.press('#');
        assertEquals("Shop", Hud3.infoLines.elementAt(0));
        assertEquals("Vị trí: 6, 3", Hud3.infoLines.elementAt(1));
        Play.press('6');
        assertEquals("House", Hud3.infoLines.elementAt(0));
        // 5 shows it on the map: the panel closes and the camera turns to it.
        Play.press(FIRE);
        assertEquals(GameEngine.screen, Navigator.currentScreen);
        assertEquals(GameEngine.lookedAt.x - Navigator.viewX, CameraController2.getInstance().targetX);
    }

    @Test
    public void b_theDirectionKeysWalkTheAvatarAndTheCameraFollows() throws Exception {
        // The camera comes back to the player two seconds after it was sent to the house.
        Thread.sleep(3500);
        int x = MidletContext.player.x;
        int y = MidletContext.player.y;
        int cameraX = CameraController2.getInstance().offsetX;
        hold(RIGHT, 2000);
        assertTrue("walked right", MidletContext.player.x > x + 24);
        assertEquals(y, MidletContext.player.y);
        assertTrue("the camera followed", CameraController2.getInstance().offsetX > cameraX);
        int right = MidletContext.player.x;
        hold(LEFT, 1500);
        assertTrue("walked back", MidletContext.player.x < right - 24);
    }

    @Test
    public void c_aBlockedTileStopsTheAvatar() throws Exception {
        // Up from here the way ends at a wall or a building: the step into it is refused.
        hold(UP, 4000);
        int x = MidletContext.player.x;
        int y = MidletContext.player.y;
        int tile = GameState4.tileAt(x, y - 3);
        assertTrue("a wall or a building: " + tile, tile == 2 || tile == 4);
        assertFalse(GameState4.isWalkable(x, y - 3));
        hold(UP, 500);
        assertEquals(y, MidletContext.player.y);
        assertNull(Navigator.menu);
    }

    @Test
    public void d_theCameraStopsAtTheMapsEdge() throws Exception {
        hold(LEFT, 3000);
        assertEquals(1, MidletContext.player.x / GameState4.tileSize);
        Thread.sleep(500);
        assertEquals(0, CameraController2.getInstance().offsetX);
    }

    @Test
    public void e_modeOneSavesThePlaceAndTravelsModeTwoComesBack() throws Exception {
        hold(RIGHT, 700);
        int x = MidletContext.player.x;
        int y = MidletContext.player.y;
        openToolsMenu();
        Play.press('8');
        Play.press('8');
        Play.press(FIRE); // mode 1
        waitForArea(13);
        assertEquals(x, GameState4.returnX);
        assertEquals(21, GameEngine.homeScreen);
        assertTrue(MidletContext.player.x != x || MidletContext.player.y != y);
        openToolsMenu();
        Play.press('8');
        Play.press('8');
        Play.press('8');
        Play.press(FIRE); // mode 2
        waitForArea(21);
        assertEquals(x, MidletContext.player.x);
        assertEquals(y, MidletContext.player.y);
        assertEquals(0, GameEngine.mode);
    }

    /** The left soft key's main menu, then its first entry: the tools menu. */
    static void openToolsMenu() throws InterruptedException {
        Play.press(LEFT_SOFT);
        assertNotNull("the main menu", Navigator.menu);
        Play.press(FIRE);
        assertNotNull("the tools menu", Navigator.menu);
    }
}
