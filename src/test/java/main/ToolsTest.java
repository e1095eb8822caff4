package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.ChatService;
import unnamed.Texts;

/**
 * A10, the tools menu (menu A's first entry) in the town: the clock's greeting, the day's gift
 * (collect), the change-zone line and the requests for items 2135/2136, which ask for the bag and
 * then wait for the automation's reply codes (-112/-61, read through the anti-tamper offset, which
 * is not 0 since auto.pak holds no key); none comes, so they stop with the timeout text.
 * Change map and travel are WorldTest's and FishingTest's, the bulk menu ItemsTest's.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ToolsTest {

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
    }

    // Menu A, its tools entry, then the tools entry whose action is of the class named.
    private static void pickTool(final String action, int nth) throws Exception {
        if (Navigator.menu != null) {
            Play.press(ShopPlay.RIGHT_SOFT);
        }
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.pick(ShopPlay.indexOfAction("unnamed.SettingsMenuBuilder"));
        Play.waitFor("the tools menu", new Play.Condition() {
            public boolean holds() { return ShopPlay.indexOfAction("unnamed." + action) >= 0; }
        });
        ShopPlay.pick(ShopPlay.indexOfAction("unnamed." + action) + nth);
    }

    private static String message() throws Exception {
        Play.waitFor("a message", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        String text = Navigator.dialog.text;
        Play.press(ShopPlay.FIRE);
        return text;
    }

    @Test
    public void aTheClockGreetsByTheHour() throws Exception {
        pickTool("TimeGreetingAction", 0);
        String text = message();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        int[] until = {5, 9, 13, 17, 22, 24};
        int k = 0;
        while (hour >= until[k]) {
            k++;
        }
        assertTrue(text, text.matches("\\d+:\\d+:\\d+\n.*"));
        assertTrue(text, text.endsWith(Texts.greetings[k]));
    }

    @Test
    public void bCollectTakesTheDaysGiftOnce() throws Exception {
        int gold = Play.server.account("player1").gold;
        pickTool("CollectAction", 0);
        assertEquals("You collected the day's gift: 100 gold.", message());
        assertEquals(gold + 100, Play.server.account("player1").gold);
        pickTool("CollectAction", 0);
        assertEquals("Nothing to collect: come back tomorrow.", message());
        assertEquals(gold + 100, Play.server.account("player1").gold);
    }

    @Test
    public void cChangeZoneSaysTheCommandLine() throws Exception {
        final ChatService chat = ChatService.of(Play.server);
        final int said = chat.said.size();
        pickTool("SendMessageTask2", 0);
        Play.waitFor("the line", new Play.Condition() {
            public boolean holds() { return chat.said.size() > said; }
        });
        // Nothing in the tree sets the command line, so the line is empty.
        assertEquals("player1: ", chat.said.get(said));
    }

    @Test
    public void dTheItemRequestStopsWithTheTimeoutText() throws Exception {
        pickTool("ServerWaitTask", 0);
        long end = System.currentTimeMillis() + 30000;
        while (Navigator.dialog == null && System.currentTimeMillis() < end) {
            Thread.sleep(200);
        }
        assertEquals(Texts.copyErrors[2], message());
        assertNull(Navigator.dialog);
    }
}
