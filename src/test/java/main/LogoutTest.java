package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Building;
import unnamed.MenuItem3;
import unnamed.NetMessageRouter;
import unnamed.PlatformFlags;

/**
 * J03: the exit entry of the in-game main menu (menu A) logs out to the title's login form; while
 * the session lasts the client sends the keep-alive (-18), after it no more.
 */
public class LogoutTest {
    private static final int DOWN = -2;
    private static final int FIRE = -5;
    private static final int LEFT_SOFT = -6;

    @BeforeClass
    public static void start() throws Exception {
        // The keep-alive's period, shortened from 30 s for the test.
        NetMessageRouter.keepAliveMillis = 300L;
        Play.startServer();
        Play.startGame();
    }

    private static void enterGame() throws InterruptedException {
        Play.login("player1", "secret1");
        Play.waitFor("the game", new Play.Condition() {
            public boolean holds() { return !PlatformFlags.active && Play.server.loggedIn() == 1; }
        });
    }

    // The index of menu A's exit entry (the built copy of V5 ResetAction9 is ExitTask).
    private static int exitEntry() {
        Vector items = (Vector) Navigator.menu;
        for (int i = 0; items != null && i < items.size(); i++) {
            MenuItem3 item = (MenuItem3) items.elementAt(i);
            if (item.action != null && item.action.getClass().getName().equals("unnamed.ExitTask")) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void theExitEntryOfMenuALogsOutToTheLoginFormAndTheServerSeesTheClientLeave() throws Exception {
        enterGame();
        Play.waitFor("two keep-alives", new Play.Condition() {
            public boolean holds() { return Play.server.keepAlives() >= 2; }
        });
        // Menu A: open after the login, or opened with the left soft key; a mode switch that
        // comes late may close it, and then it is opened again.
        for (int attempt = 0; attempt < 10 && Navigator.currentScreen != Building.instance; attempt++) {
            if (Navigator.menu == null) {
                Play.press(LEFT_SOFT);
            }
            Object menu = Navigator.menu;
            if (menu == null || exitEntry() < 0) {
                Thread.sleep(500);
                continue;
            }
            for (int i = exitEntry(); i > 0; i--) {
                Play.press(DOWN);
            }
            if (Navigator.menu == menu) {
                Play.press(FIRE);
            }
        }
        Play.waitFor("the login form with the client gone from the server", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == Building.instance && PlatformFlags.active && Play.server.loggedIn() == 0;
            }
        });
        assertFalse(NetMessageRouter.getInstance().loggedIn);
        assertTrue(Navigator.menu == null);
        int keepAlives = Play.server.keepAlives();
        Thread.sleep(1000);
        assertEquals(keepAlives, Play.server.keepAlives());
        // The form keeps the account; a new session starts from it as the first one did.
        enterGame();
        assertTrue(NetMessageRouter.getInstance().loggedIn);
    }
}
