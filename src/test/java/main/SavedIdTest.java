package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.FriendList;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.GameUtils2;
import unnamed.ScoreRecordAction;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * A19, the saved IDs of menu A: with a player of an id above 2 000 000 000 selected, menu A
 * offers to save it (once per name); the list of saved IDs takes the player to where the saved
 * one is, and its last entry clears the list.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SavedIdTest {
    private static RawPlayer star;
    private static int starId;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        starId = Play.server.account("star").id;
        star = new RawPlayer(Play.server.port());
        star.login("star", "shine");
        Play.waitFor("star in the town", new Play.Condition() {
            public boolean holds() { return GameState4.avatarById(starId) != null; }
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        star.close();
    }

    private static Vector menuA() throws Exception {
        if (Navigator.menu != null) {
            Play.press(ShopPlay.RIGHT_SOFT);
        }
        Play.press(ShopPlay.LEFT_SOFT);
        return (Vector) Navigator.menu;
    }

    private static String info() throws Exception {
        Play.waitFor("the info", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        String text = Navigator.dialog.text;
        Play.press(ShopPlay.FIRE);
        return text;
    }

    @Test
    public void aTheSelectedPlayersIdIsSavedOnce() throws Exception {
        assertEquals(-1, ShopPlay.index(menuA(), Texts.scoreTexts[6]));
        GameEngine.assign(GameState4.avatarById(starId));
        assertEquals(0, ShopPlay.index(menuA(), Texts.scoreTexts[6]));
        ShopPlay.choose(Texts.scoreTexts[6]);
        assertEquals(Texts.scoreTexts[2], info());
        assertEquals(starId + "|star", GameUtils2.loadString(Texts.scoreTexts[0]));
        Vector menu = menuA();
        assertEquals(-1, ShopPlay.index(menu, Texts.scoreTexts[6]));
        assertEquals(0, ShopPlay.index(menu, Texts.scoreTexts[5]));
    }

    @Test
    public void bTheListTakesThePlayerToTheSavedOne() throws Exception {
        // star travels to the garden path.
        star.send((byte) -109, new byte[] {4});
        menuA();
        ShopPlay.choose(Texts.scoreTexts[5]);
        ShopPlay.choose("star");
        Play.waitFor("the garden path", new Play.Condition() {
            public boolean holds() { return GameState4.state == 13; }
        });
    }

    @Test
    public void cTheListsLastEntryClearsIt() throws Exception {
        menuA();
        ShopPlay.choose(Texts.scoreTexts[5]);
        ShopPlay.choose(Texts.scoreTexts[3]);
        assertEquals(Texts.scoreTexts[4], info());
        assertNull(GameUtils2.loadString(Texts.scoreTexts[0]));
        assertNull(ScoreRecordAction.savedRecords);
        assertTrue(ShopPlay.index(menuA(), Texts.scoreTexts[5]) < 0);
    }
    @Test
    public void dTheFriendListBringsASavedIdUpToDate() throws Exception {
        // No player shows an outdated id, so the menu's save can't store one: the saved line is
        // set in memory as ScoreRecordAction's start-up load leaves it (the store stays empty).
        ScoreRecordAction.savedRecords = "2000000001|star";
        ScoreRecordAction.parseRecords();
        menuA();
        ShopPlay.choose(Strings3.friendsLabel);
        Play.waitFor("the friend list with star", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == FriendList.instance && FriendList.currentItems != null
                        && FriendList.findItemById(starId) != null;
            }
        });
        assertEquals(starId + "|star", GameUtils2.loadString(Texts.scoreTexts[0]));
        assertEquals(starId + "|star", ScoreRecordAction.savedRecords);
    }
}
