package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import gameserver.TableService;
import unnamed.GemBoard;
import unnamed.MatchFinder3;
import unnamed.MessagePanel;
import unnamed.Network2;
import unnamed.Particle;
import unnamed.Texts;

/**
 * J16, the gem duel at a seated table (room 3 of the lobby): the table's soft-key menu switches the
 * automatic play on, which starts the match once the other seat is ready; then the automatic play
 * (the hint finder, MatchFinder3) plays every turn of the player against the house until one health
 * is gone and the stake is paid, then starts the next match. The auto-exit deadline of the hint finder stays as the code has it
 * (MatchFinder3.expiryTime, 0 = none set).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GemDuelTest {
    private static GameServer.Account account;
    private static TableService.Table table;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        table = TableService.of(Play.server).tables[2][0];
        Network2.getInstance().openScreen(3, 0);
        ShopPlay.toRoom3Table();
        Play.waitFor("the gem table", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GemBoard.getInstance(); }
        });
    }

    /**
     * The result panel of a match (as the board's reset, onPause, shows it) closes with its Back,
     * and the table takes the keys again.
     */
    @Test
    public void a_backClosesTheResultPanel() throws Exception {
        java.util.Vector lines = new java.util.Vector();
        lines.addElement("  ");
        lines.addElement("player1: +100");
        GemBoard.getInstance().showResultMenu(lines);
        GemBoard.getInstance().onPause();
        assertTrue(Navigator.popup == MessagePanel.getInstance());
        Play.press(ShopPlay.RIGHT_SOFT);
        assertNull(Navigator.popup);
        Play.press(ShopPlay.LEFT_SOFT);
        assertTrue("the table's menu", Navigator.menu != null);
        Play.press(ShopPlay.RIGHT_SOFT);
    }

    @Test
    public void a_theHintFinderPlaysTheDuel() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.entries[1]);
        java.lang.reflect.Field paused = Class.forName("unnamed.ModeSwitchTask2").getField("paused");
        paused.setAccessible(true);
        assertTrue(paused.getBoolean(null));
        Play.waitFor("the match", new Play.Condition() {
            public boolean holds() { return table.running && table.turn == 1 && Navigator.dialog == null; }
        });
        final int before = account.gold;
        long end = System.currentTimeMillis() + 180000;
        while (table.running) {
            assertTrue("the match still runs", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
        assertTrue("the player's moves came from the hint finder", table.moves[1] > 0);
        assertTrue(table.health[0] == 0 || table.health[1] == 0);
        assertEquals(before + table.results[1], account.gold);
        assertEquals(table.health[0] == 0 ? table.stake : -table.stake, table.results[1]);
    }

    @Test
    public void b_theHintFinderFindsASwapThatMakesALine() {
        byte[][] gems = {
            {0, 0, 1, 0, 3, 4, 5, 1},
            {1, 2, 3, 4, 5, 0, 1, 2},
            {2, 3, 4, 5, 0, 1, 2, 3},
            {3, 4, 5, 0, 1, 2, 3, 4},
            {4, 5, 0, 1, 2, 3, 4, 5},
            {5, 0, 1, 2, 3, 4, 5, 0},
            {1, 2, 3, 4, 5, 0, 1, 2},
            {2, 3, 4, 5, 0, 1, 2, 3}};
        Particle[][] cells = new Particle[8][8];
        for (int i = 0; i < 64; i++) {
            cells[i / 8][i % 8] = new Particle(0, 0, gems[i / 8][i % 8]);
        }
        assertTrue(!Lines.of(gems));
        MatchFinder3 finder = new MatchFinder3(cells);
        int from = finder.getMatchFrom(), to = finder.getMatchTo();
        assertTrue(to != -1);
        byte t = gems[from / 8][from % 8];
        gems[from / 8][from % 8] = gems[to / 8][to % 8];
        gems[to / 8][to % 8] = t;
        assertTrue("the swap makes a line", Lines.of(gems));
    }

    /**
     * After a match the house is ready again (the client cleared the flags when the match began),
     * and the automatic play starts the next match with no result panel left over.
     */
    @Test
    public void c_theAutomaticPlayStartsTheNextMatch() throws Exception {
        final int moves = table.moves[1];
        long end = System.currentTimeMillis() + 60000;
        while (!(table.running && table.moves[1] > moves)) {
            assertTrue("a second match is played", System.currentTimeMillis() < end);
            Thread.sleep(200);
        }
        assertNull(Navigator.popup);
    }

    /** Whether the gems hold a row or column of three equal ones. */
    static final class Lines {
        static boolean of(byte[][] gems) {
            for (int r = 0; r < 8; r++) {
                for (int c = 0; c < 8; c++) {
                    if (c < 6 && gems[r][c] == gems[r][c + 1] && gems[r][c] == gems[r][c + 2]) {
                        return true;
                    }
                    if (r < 6 && gems[r][c] == gems[r + 1][c] && gems[r][c] == gems[r + 2][c]) {
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
