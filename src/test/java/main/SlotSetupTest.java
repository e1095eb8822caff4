package main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.SceneService;
import unnamed.FriendEntry;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.SelectionScene;
import unnamed.SlotSetup;
import unnamed.Strings3;

/**
 * J17, the slot setup: a new account with no look logs in and the server's offer opens
 * SelectionScene, which fills the avatar's slots (basic, common, the body 4, premium, empty 0;
 * the avatar keeps them in kind order) from the pools of its mode. The first row toggles the mode and refills the slots from the
 * pools' first entries; the second steps through the pools (0..1, wrapping), a slot whose pool is
 * too short keeping its item. Back asks, and the answer sends the look; the server keeps it and
 * the world opens.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SlotSetupTest {

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        Play.login("fresh", "start");
        Play.waitFor("the slot setup", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == SelectionScene.getInstance(); }
        });
        Thread.sleep(300);
    }

    static short[] slots() {
        Vector items = MidletContext.player.items;
        short[] ids = new short[items.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((FriendEntry) items.elementAt(i)).id;
        }
        return ids;
    }

    @Test
    public void a_theFirstRowTogglesTheModeTheSecondStepsThroughThePools() throws Exception {
        assertEquals(1, SlotSetup.mode);
        Graphics g = Play.paint(SelectionScene.getInstance(), Image.createImage(Navigator.screenWidth, Navigator.screenHeight));
        assertEquals("the scene's panel moved the origin back", 0, g.getTranslateX() + g.getTranslateY());
        short[] first = slots();
        assertEquals(5, first.length);
        assertEquals(4, first[1]);
        // Mode 2: each slot takes the first item of its pool.
        Play.press('6');
        assertEquals(2, SlotSetup.mode);
        assertArrayEquals(new short[] {0, 4, 11, 22, 51}, slots());
        // The second row: the next items; mode 2 offers one premium item, which stays.
        Play.press('8');
        Play.press('6');
        assertArrayEquals(new short[] {0, 4, 13, 23, 51}, slots());
        // Steps wrap within 0..1, and so do the rows.
        Play.press('6');
        assertArrayEquals(new short[] {0, 4, 11, 22, 51}, slots());
        Play.press('8');
        assertEquals(0, SelectionScene.getInstance().cursor);
        Play.press('4');
        assertEquals(1, SlotSetup.mode);
        assertArrayEquals(new short[] {0, 4, 11, 21, 51}, slots());
    }

    @Test
    public void b_backSendsTheLookAndTheWorldOpens() throws Exception {
        Play.press(ShopPlay.FIRE);
        // Yes and No both send the look.
        assertEquals(1, ShopPlay.index((Vector) Navigator.menu, Strings3.noLabel));
        ShopPlay.choose(Strings3.noLabel);
        Play.waitFor("the world", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GameEngine.screen && GameState4.state == 21; }
        });
        assertArrayEquals(new short[] {1, 0, 4, 11, 21, 51}, SceneService.of(Play.server).looks.get("fresh"));
        assertEquals(1, Play.server.account("fresh").status);
    }
}
