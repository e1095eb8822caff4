package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import gameserver.ShopService;
import unnamed.ListScreen;
import unnamed.Strings3;
import unnamed.TopUpMenu;

/**
 * J10, top-up: menu A's Top up entry asks the server for its list and shows it (TopUpMenu); a
 * card entry opens the two-field card form, which sends nothing until both fields are filled; a
 * "ServerNap:" entry sends -76 and any other entry -91 with its address. The stand-in answers as a
 * billing stand-in does: unpaid, and no balance changes.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TopUpTest {
    private static GameServer.Account account;
    private static ShopService shop;
    private static int[] before;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        shop = ShopService.of(Play.server);
        before = new int[] {account.gold, account.points, account.gems};
    }

    // Menu A, Top up; then entry index picked with the keys and the left soft key (or 5).
    private static void openList() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.topUpLabel);
        Play.waitFor("the top-up list", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == TopUpMenu.instance; }
        });
        Thread.sleep(300);
    }

    private static void pickEntry(int index) throws Exception {
        while (TopUpMenu.instance.selection < index) {
            Play.press(-2);
        }
        assertEquals(index, TopUpMenu.instance.selection);
        Play.press(ShopPlay.FIRE);
    }

    private static void backToTheWorld() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        Play.waitFor("the world again", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen != TopUpMenu.instance; }
        });
    }

    private static void unchanged() {
        assertEquals("coins", before[0], account.gold);
        assertEquals("points", before[1], account.points);
        assertEquals("gems", before[2], account.gems);
        assertEquals(before[0], MidletContext.user.balances[0]);
        assertEquals(before[2], MidletContext.user.balances[2]);
    }

    private static List<String> requests() {
        synchronized (shop) {
            return new ArrayList<String>(shop.topUps);
        }
    }

    @Test
    public void aTheCardFormSendsOnlyWithBothFieldsAndNothingIsPaid() throws Exception {
        openList();
        pickEntry(0);
        Play.waitFor("the card form", new Play.Condition() {
            public boolean holds() { return Navigator.popup == ListScreen.instance && ListScreen.instance != null; }
        });
        Play.type("1379");
        Play.press(ShopPlay.FIRE);
        assertEquals("the PIN is missing", Strings3.fieldErrors[1], ShopPlay.answer(true));
        assertTrue("nothing sent", requests().isEmpty());
        Play.press(-2);
        Play.type("9031");
        Play.press(ShopPlay.FIRE);
        Play.waitFor("the card sent", new Play.Condition() {
            public boolean holds() { return !requests().isEmpty(); }
        });
        assertEquals("CARD VT 1379 9031", requests().get(0));
        assertEquals("Card 1379 was not paid: nothing was added.", ShopPlay.answer(true));
        unchanged();
        // The form opens again, empty, for another card; its left soft key puts it away.
        Play.press(ShopPlay.LEFT_SOFT);
        Play.waitFor("the form away", new Play.Condition() {
            public boolean holds() { return Navigator.popup == null; }
        });
        assertSame(TopUpMenu.instance, Navigator.currentScreen);
        backToTheWorld();
    }

    @Test
    public void bAnEmptyFormIsRefusedAtTheSerial() throws Exception {
        int sent = requests().size();
        openList();
        pickEntry(1);
        Play.waitFor("the card form", new Play.Condition() {
            public boolean holds() { return Navigator.popup == ListScreen.instance; }
        });
        Play.press(ShopPlay.FIRE);
        assertEquals(Strings3.fieldErrors[0], ShopPlay.answer(true));
        assertEquals(sent, requests().size());
        Play.press(ShopPlay.LEFT_SOFT);
        backToTheWorld();
    }

    @Test
    public void cAServerEntrySendsMinus76AndAnotherMinus91() throws Exception {
        int sent = requests().size();
        openList();
        pickEntry(2);
        Play.waitFor("the -76 request", new Play.Condition() {
            public boolean holds() { return requests().size() == sent + 1; }
        });
        assertEquals("SERVER S1", requests().get(sent));
        assertEquals("The top-up on the server was not paid: nothing was added.", ShopPlay.answer(true));
        pickEntry(3);
        Play.waitFor("the -91 request", new Play.Condition() {
            public boolean holds() { return requests().size() == sent + 2; }
        });
        assertEquals("LINK bank:VCB-0001", requests().get(sent + 1));
        ShopPlay.answer(true);
        unchanged();
        assertNull(Navigator.menu);
        backToTheWorld();
    }

    @Test
    public void dAnEmptyListIsShownAndLeft() throws Exception {
        // The server has no top-up entry to offer: -78 with n = 0.
        for (GameServer.Client client : Play.server.clients()) {
            if (client.account == account) {
                client.send((byte) -78, new byte[] {0});
            }
        }
        Play.waitFor("the empty list", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == TopUpMenu.instance; }
        });
        Thread.sleep(300);
        backToTheWorld();
    }
}
