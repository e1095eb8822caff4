package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.HttpStandIn;
import unnamed.HttpPoller;

/**
 * A13's reporter (StatsReporter2) against the HTTP stand-in, which the setting "http" points it
 * at. The job's entry (menu A in areas 13-16 once the scene's filter knows a player) and the
 * scene that queues the keys (areas 14-16, the fishing scene) are not reached in this build, so
 * the test starts the automation and queues the keys through HttpPoller as the scene does: the
 * queued keys are reported; an answer "fail" stops the reporting.
 */
public class ReportTest {
    static HttpStandIn http;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        http = new HttpStandIn(Play.server, 0);
        System.setProperty("http", http.url());
        Play.startGame();
    }

    @Test
    public void queuedKeysAreReportedAndFailStopsTheReporter() throws Exception {
        new HttpPoller(true).execute2();
        HttpPoller.store(0, 2);
        HttpPoller.store(1, 4);
        HttpPoller.setKeys(null);
        Play.waitFor("two reports", new Play.Condition() {
            public boolean holds() { return http.reported.size() == 2 && HttpPoller.pendingResults.isEmpty(); }
        });
        assertEquals(Integer.valueOf(2), http.reported.get(0));
        assertEquals(Integer.valueOf(4), http.reported.get(1));
        assertEquals("/report", http.requests.get(0).path);
        assertTrue(HttpPoller.connected);

        // A key the scene doesn't have is answered "fail": the reporter stops.
        HttpPoller.store(2, 9);
        HttpPoller.setKeys(null);
        Play.waitFor("the fail", new Play.Condition() {
            public boolean holds() { return !HttpPoller.connected; }
        });
        assertFalse(HttpPoller.isBusy());
        assertEquals(2, http.reported.size());
    }
}
