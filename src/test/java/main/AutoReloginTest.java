package main;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Building;
import unnamed.NetMessageRouter;
import unnamed.PlatformFlags;

/**
 * A03: after the connection drops, autologin shows the loss, logs out and logs in again by itself
 * with the login form's account; the notice checkNoti reads as an error does the same.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoReloginTest {
    private static final String LOST = "M\u1ea5t k\u1ebft n\u1ed1i";

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        Play.login("player1", "secret1");
        inGame();
    }

    private static void inGame() throws InterruptedException {
        Play.waitFor("the game", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Play.server.loggedIn() == 1 && NetMessageRouter.getInstance().loggedIn;
            }
        });
    }

    @Test
    public void aTheServerDropsTheConnectionAndTheClientLogsInAgainByItself() throws Exception {
        // A connection closed within half a second of its opening counts as refused, not dropped.
        Thread.sleep(1000);
        Play.server.dropAll();
        Play.waitFor("the loss shown", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null && LOST.equals(Navigator.dialog.text); }
        });
        Play.waitFor("the logout to the login form", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Building.instance; }
        });
        inGame();
        assertEquals(1, Play.server.loggedIn());
    }

    @Test
    public void bAnErrorNoticeMakesTheClientLogOutAndInAgain() throws Exception {
        Play.server.sendNotice("C\u00f3 l\u1ed7i x\u1ea3y ra, xin th\u1eed l\u1ea1i.");
        Play.waitFor("the client leaving the server", new Play.Condition() {
            public boolean holds() { return Play.server.loggedIn() == 0; }
        });
        inGame();
    }
}
