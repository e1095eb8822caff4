package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Texts;

/**
 * A14 auto refresh from the program's start: menu A, Auto refresh, Start: every 5 s the player's
 * state goes out again (another player in the square sees it); Stop ends it.
 */
public class RefreshTest {
    static RawPlayer other;

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        other = new RawPlayer(Play.server.port());
        other.login("player2", "secret2");
    }

    /** The state messages (57) about player1 that player2 got. */
    static int refreshesSeen() throws Exception {
        int id = Play.server.account("player1").id;
        int n = 0;
        List<DataInputStream> states = other.messages((byte) 57);
        for (DataInputStream m : states) {
            if (m.readInt() == id && m.readByte() == 10) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void startRefreshesEveryFiveSecondsAndStopEndsIt() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Texts.menuTitles[0][2]);
        FarmPlay.choose(Texts.toggleLabels[5]);
        long started = System.currentTimeMillis();
        Play.waitFor("two refreshes", new Play.Condition() {
            public boolean holds() {
                try {
                    return refreshesSeen() >= 2;
                } catch (Exception e) {
                    return false;
                }
            }
        });
        long took = System.currentTimeMillis() - started;
        assertTrue("took " + took, took >= 4500);
        TipsTest.closeDialogs();
        Play.press(-6);
        FarmPlay.choose(Texts.menuTitles[0][2]);
        FarmPlay.choose(Texts.toggleLabels[6]);
        Thread.sleep(5500);
        int seen = refreshesSeen();
        Thread.sleep(5500);
        assertEquals(seen, refreshesSeen());
    }
}
