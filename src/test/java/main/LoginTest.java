/*
 * Logs in twice against a started server. A wrong password brings a dialog holding the server's
 * own text; the right one ends with the platform flag off and exactly one session on the server.
 */
package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.PlatformFlags;

public class LoginTest {

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersTextThenTheRightOneEntersTheGame() throws Exception {
        Play.login("player1", "nope");
        Play.waitFor("the refusal", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        assertEquals("Wrong password for player1.", Navigator.dialog.text);
        // -5, the fire key, closes the refusal dialog before the retry.
        Play.press(-5);
        Play.login("player1", "secret1");
        Play.waitFor("the first playable screen", new Play.Condition() {
            public boolean holds() { return !PlatformFlags.active && Play.server.loggedIn() == 1; }
        });
        assertNotNull(Navigator.currentScreen);
    }
}
