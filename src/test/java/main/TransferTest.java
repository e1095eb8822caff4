/*
 * Checks a coin transfer between two logged-in players from end to end. The class set-up logs
 * player1 in on the phone and player2 over a second raw connection, then waits until player2's
 * avatar appears among the phone's entities; avatar finds it by id. Test a needs no selection,
 * while test b selects that avatar with GameEngine.assign before opening menu A. The name order
 * keeps a before b.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.List;
import java.util.Vector;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import unnamed.Avatar;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.Strings3;
import unnamed.TransferAmountMenu2;

/**
 * J11, giving money to another player: with a player selected on the map, menu A offers the
 * transfer; its grid of amounts asks "Bạn có chắc muốn chuyển tiền không ?" before anything goes;
 * yes gives the amount, and both players' balances change at the stand-in and on the phone.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TransferTest {
    private static final String QUESTION = "Bạn có chắc muốn chuyển tiền không ?";
    private static RawPlayer other;
    private static GameServer.Account me;
    private static GameServer.Account them;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        me = Play.server.account("player1");
        them = Play.server.account("player2");
        // A second client on the same server port, so the server has a real recipient whose
        // messages the test can read back.
        other = new RawPlayer(Play.server.port());
        other.login("player2", "secret2");
        Play.waitFor("player2 in the town", new Play.Condition() {
            public boolean holds() { return avatar(them.id) != null; }
        });
    }

    @AfterClass
    public static void stop() throws Exception {
        other.close();
    }

    /**
     * Scans the phone's entity list in order for an Avatar whose lineCount equals the account id;
     * it returns null while that avatar is absent, which the set-up's wait relies on.
     */
    static Avatar avatar(int id) {
        Vector entities = GameState4.entities;
        for (int i = 0; i < entities.size(); i++) {
            Object e = entities.elementAt(i);
            if (e instanceof Avatar && ((Avatar) e).lineCount == id) {
                return (Avatar) e;
            }
        }
        return null;
    }

    @Test
    public void aWithNobodySelectedMenuAOffersNoTransfer() throws Exception {
        GameEngine.clearSelection();
        Play.press(ShopPlay.LEFT_SOFT);
        assertTrue(ShopPlay.index((Vector) Navigator.menu, Strings3.itemsLabel) >= 0);
        assertEquals(-1, ShopPlay.index((Vector) Navigator.menu, Strings3.transferLabel));
        Play.press(ShopPlay.RIGHT_SOFT);
    }

    @Test
    public void bTheTransferAsksFirstThenGivesTheAmount() throws Exception {
        final int mine = me.gold;
        final int theirs = them.gold;
        // Without a selected avatar, menu A has no transfer entry, as test a shows.
        GameEngine.assign(avatar(them.id));
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.transferLabel);
        Play.waitFor("the amounts", new Play.Condition() {
            public boolean holds() { return Navigator.popup == TransferAmountMenu2.instance && TransferAmountMenu2.instance != null; }
        });
        // FIRE on the grid's first amount; the test expects that amount to be 100 coins.
        Play.press(ShopPlay.FIRE);
        assertEquals(QUESTION, ShopPlay.answer(false));
        // The pause leaves time for any transfer to reach the server before checking that "no"
        // changed nothing.
        Thread.sleep(500);
        assertEquals("no: nothing given", mine, me.gold);
        assertSame("the amounts stay", TransferAmountMenu2.instance, Navigator.popup);
        Play.press(ShopPlay.FIRE);
        assertEquals(QUESTION, ShopPlay.answer(true));
        Play.waitFor("the coins given", new Play.Condition() {
            // Both sides must agree: with 500 coins before, the server account and the phone's
            // balances[0] must both reach 400.
            public boolean holds() { return me.gold == mine - 100 && MidletContext.user.balances[0] == mine - 100; }
        });
        assertEquals(theirs + 100, them.gold);
        assertNull("the amounts put away", Navigator.popup);
        assertEquals("You gave 100 coins to player2.", ShopPlay.answer(true));
        Play.waitFor("player2 told", new Play.Condition() {
            public boolean holds() { return other.messages((byte) -81).size() == 1; }
        });
        // The first -81 message to player2 starts with its new balance as an int; with 300 coins
        // before, it reads 400.
        DataInputStream balance = other.messages((byte) -81).get(0);
        assertEquals(theirs + 100, balance.readInt());
        List<DataInputStream> notices = other.messages((byte) -104);
        // Only the latest -104 notice is checked, since player2 may have received other notices
        // earlier.
        assertEquals("player1 gave you 100 coins.", notices.get(notices.size() - 1).readUTF());
    }
}
