/*
 * Drives the game client with key presses and polls its static state to reach player1's land and
 * pick menu entries. start brings up the server and the game, logs player1 in and waits for
 * GameState4.state 21 on GameEngine's screen. enterLand then takes the home menu to the farm, and
 * onLand waits for state 25 with plots laid out and no menu or dialog open. choose finds a label's
 * row through index, then steps down to it with '8' and confirms with '5'. The wait helpers watch
 * the client's dialog, the menu title read by reflection, or the server's request log for the
 * land.
 */
package main;

import java.lang.reflect.Field;
import java.util.Vector;

import gameserver.FarmService;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.LandMapScreen;
import unnamed.MenuItem3;
import unnamed.PlatformFlags;
import unnamed.Strings3;

/** Test helper for the farm: the way to one's land through the menus, and the menus' entries. */
final class FarmPlay {
    static final String USER = "player1";

    private FarmPlay() {
    }

    /** The stand-in, the MIDlet, the login of player1 and its first area, the town square. */
    static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        Play.login(USER, "secret1");
        Play.waitFor("the world", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Navigator.currentScreen == GameEngine.screen && GameState4.state == 21;
            }
        });
    }

    static FarmService farm() {
        return FarmService.of(Play.server);
    }

    static FarmService.Land land() {
        // Asks the server for player1's account and its land on every call, so callers always see
        // the server's current records.
        return farm().land(Play.server.account(USER));
    }

    /** The home menu (the right soft key), "My farm": the land laid out in area 25. */
    static void enterLand() throws Exception {
        Play.press(-7);
        choose(Strings3.farmLabel);
        onLand();
    }

    static void onLand() throws InterruptedException {
        Play.waitFor("the land", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == LandMapScreen.instance && GameState4.state == 25
                        && LandMapScreen.plots != null && Navigator.menu == null && Navigator.dialog == null;
            }
        });
    }

    /** Picks the entry of the open menu with this label, with the keys. */
    static void choose(final String label) throws Exception {
        Play.waitFor("a menu with " + label, new Play.Condition() {
            public boolean holds() { return index(label) >= 0; }
        });
        int i = index(label);
        // Steps down i rows from the menu's starting row and confirms; an entry at index 2 takes
        // '8', '8', '5'.
        for (int k = 0; k < i; k++) {
            Play.press('8');
        }
        Play.press('5');
    }

    static int index(String label) {
        // Returns -1 when no menu is open or no entry matches; with duplicate labels the first row
        // wins.
        Vector items = (Vector) Navigator.menu;
        if (items == null) {
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (label.equals(((MenuItem3) items.elementAt(i)).label)) {
                return i;
            }
        }
        return -1;
    }

    /** The title of the open menu (a question with its answers). */
    static String menuTitle() throws Exception {
        // Read by reflection with access checks turned off; get(null) works because the field is
        // static.
        Field title = Navigator.class.getDeclaredField("menuTitle");
        title.setAccessible(true);
        return Navigator.menu == null ? null : (String) title.get(null);
    }

    static void waitFor(String what, Play.Condition condition, long millis) throws InterruptedException {
        // The deadline is set once, and the clock is checked only while the condition fails, at 50
        // ms intervals.
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            org.junit.Assert.assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(50);
        }
    }

    static void waitMessage(final String text) throws InterruptedException {
        // The dialog text in the description is captured before waiting, so a timeout reports what
        // was shown at the start.
        Play.waitFor("the message " + text + " (" + (Navigator.dialog == null ? null : Navigator.dialog.text) + ")", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null && text.equals(Navigator.dialog.text); }
        });
    }

    static void waitQuestion(final String text) throws InterruptedException {
        Play.waitFor("the question " + text, new Play.Condition() {
            public boolean holds() {
                // A reflection failure counts as "not yet", so the wait goes on until it times
                // out.
                try {
                    return text.equals(menuTitle());
                } catch (Exception e) {
                    return false;
                }
            }
        });
    }

    /** Acknowledges the message shown. */
    static void ok() throws InterruptedException {
        Play.press('5');
    }

    static void waitLog(final String entry) throws InterruptedException {
        Play.waitFor("the request " + entry, new Play.Condition() {
            // Matches an exact log string such as "HARVEST 1 0 0".
            public boolean holds() { return farm().log(land()).contains(entry); }
        });
    }
}
