package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.MenuBuilder;
import unnamed.MenuItem3;
import unnamed.PlatformFlags;
import unnamed.Texts;

/**
 * Menus A and B from the first playable screen: the world screen's left soft key opens the main
 * menu (menu A), its right soft key the home menu (menu B); each entry the menu injector adds
 * reaches its action.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MenuTest {

    private static final int LEFT_SOFT = -6;
    private static final int RIGHT_SOFT = -7;
    private static final int DOWN = -2;
    private static final int FIRE = -5;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        Play.login("player1", "secret1");
        Play.waitFor("the world screen", new Play.Condition() {
            public boolean holds() { return !PlatformFlags.active && GameEngine.screen != null && Navigator.currentScreen == GameEngine.screen; }
        });
        Thread.sleep(1000);
        backToTheWorld();
    }

    // Puts the world screen back, as the menus' back entries and the forms' back commands do.
    private static void backToTheWorld() throws InterruptedException {
        synchronized (Navigator.class) {
            Navigator.clearScreen();
            if (Navigator.currentScreen != GameEngine.screen) {
                GameEngine.getInstance().resume();
            }
        }
        Display.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
        Thread.sleep(300);
    }

    private static Vector openMenu(int softKey) throws InterruptedException {
        Play.press(softKey);
        assertNotNull("a menu opens", Navigator.menu);
        return (Vector) Navigator.menu;
    }

    // Opens the menu with its soft key and picks entry index with the keys.
    private static MenuItem3 pick(int softKey, int index) throws InterruptedException {
        Vector items = openMenu(softKey);
        MenuItem3 item = (MenuItem3) items.elementAt(index);
        for (int i = 0; i < index; i++) {
            Play.press(DOWN);
        }
        final int frames = Navigator.frameCount;
        Play.press(FIRE);
        Play.waitFor("the frame loop to go on", new Play.Condition() {
            public boolean holds() { return Navigator.frameCount > frames + 2; }
        });
        return item;
    }

    // The class of the entry's action (most are package-private in unnamed).
    private static String actionOf(Object item) {
        MenuItem3 entry = (MenuItem3) item;
        return entry.action == null ? null : entry.action.getClass().getSimpleName();
    }

    private static String firstActionOfTheMenu() {
        assertNotNull("the entry opens its menu", Navigator.menu);
        return actionOf(((Vector) Navigator.menu).elementAt(0));
    }

    private static Displayable shown() {
        return Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    // What each entry's action does where a player stands after login (area of the login).
    private static void checkReached(MenuItem3 item) throws InterruptedException {
        String action = actionOf(item);
        if ("SettingsMenuBuilder".equals(action)) {
            assertEquals("CodeAction", firstActionOfTheMenu());
        } else if ("OptionsMenuAction".equals(action)) {
            assertEquals("MessageRotator", firstActionOfTheMenu());
        } else if ("SoundAction".equals(action)) {
            assertEquals(Texts.helpText, Navigator.dialog.text);
        } else if ("OptionsMenuTask2".equals(action)) {
            assertEquals("ToggleWorker", firstActionOfTheMenu());
        } else if ("BrightnessScreen".equals(action) || "ActionCommand".equals(action)) {
            Play.waitFor("the form of " + item.label, new Play.Condition() {
                public boolean holds() { return shown() != Navigator.canvas; }
            });
            if ("BrightnessScreen".equals(action)) {
                assertTrue(shown() instanceof Form);
            }
        }
    }

    @Test
    public void theWorldsLeftSoftKeyOpensMenuAWithTheInjectorsEntriesThenBack() throws Exception {
        Vector items = openMenu(LEFT_SOFT);
        Vector expected = new Vector();
        MenuBuilder.buildMainMenu(expected);
        // The injector's entries come first, in their order; the game's own entries follow them.
        assertTrue(items.size() > expected.size());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(((MenuItem3) expected.elementAt(i)).label, ((MenuItem3) items.elementAt(i)).label);
            assertEquals(actionOf(expected.elementAt(i)), actionOf(items.elementAt(i)));
        }
        assertSame(Navigator.backItem, items.lastElement());
        Play.press(RIGHT_SOFT);
        assertNull("the right soft key closes it", Navigator.menu);
        assertSame(GameEngine.screen, Navigator.currentScreen);
    }

    @Test
    public void eachEntryOfMenuAReachesItsAction() throws Exception {
        Vector injected = new Vector();
        MenuBuilder.buildMainMenu(injected);
        for (int i = 0; i < injected.size(); i++) {
            MenuItem3 entry = (MenuItem3) ((Vector) openMenu(LEFT_SOFT)).elementAt(i);
            backToTheWorld();
            if ("ExitTask".equals(actionOf(entry))) {
                continue;
            }
            checkReached(pick(LEFT_SOFT, i));
            backToTheWorld();
        }
    }

    @Test
    public void theWorldsRightSoftKeyOpensMenuBWhoseEntriesReachTheirActions() throws Exception {
        Vector items = openMenu(RIGHT_SOFT);
        Vector expected = new Vector();
        MenuBuilder.buildAltMenu(expected);
        // Off the land its first four (farm tools, care, build, auto farm) are not offered: they
        // read the land (the farm tools' care for all died on its plots and never ran again).
        for (int i = 0; i < 4; i++) {
            expected.removeElementAt(0);
        }
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(actionOf(expected.elementAt(i)), actionOf(items.elementAt(i)));
        }
        assertEquals("EnterLandTask", actionOf(items.elementAt(expected.size())));
        assertSame(Navigator.backItem, items.elementAt(expected.size() + 1));
        backToTheWorld();
        for (int i = 0; i < expected.size(); i++) {
            MenuItem3 entry = (MenuItem3) ((Vector) openMenu(RIGHT_SOFT)).elementAt(i);
            backToTheWorld();
            if ("ExitTask".equals(actionOf(entry))) {
                continue;
            }
            checkReached(pick(RIGHT_SOFT, i));
            backToTheWorld();
        }
    }

    // The entries of the menu that the world's left soft key opens in the area, by their actions.
    private static Vector menuAIn(int area) throws InterruptedException {
        GameState4.setState(area);
        Vector items = openMenu(LEFT_SOFT);
        Vector actions = new Vector();
        for (int i = 0; i < items.size(); i++) {
            actions.addElement(String.valueOf(actionOf(items.elementAt(i))));
        }
        backToTheWorld();
        return actions;
    }

    @Test
    public void menuAAddsTheAreasEntriesInFront() throws Exception {
        int area = GameState4.state;
        try {
            Vector town = menuAIn(21);
            // Area 6: the chat bot's two switches come first, then the entries of elsewhere.
            Vector six = menuAIn(6);
            assertEquals("FlagToggleTask", six.elementAt(0));
            assertEquals("ToggleSettingTask", six.elementAt(1));
            assertEquals(town, new Vector(six.subList(2, six.size())));
            // Area 25 (a farm): the care and build entries, at 1 and 2.
            Vector farm = menuAIn(25);
            assertEquals("ShowMainMenuAction", farm.elementAt(1));
            assertEquals("FarmBuildMenuAction", farm.elementAt(2));
            assertEquals(town.size() + 2, farm.size());
        } finally {
            GameState4.setState(area);
        }
    }

    @Test
    public void zExitOfMenuALogsOut() throws Exception {
        Vector items = openMenu(LEFT_SOFT);
        int exit = -1;
        for (int i = 0; i < items.size(); i++) {
            if ("ExitTask".equals(actionOf(items.elementAt(i)))) {
                exit = i;
            }
        }
        backToTheWorld();
        assertTrue(exit >= 0);
        pick(LEFT_SOFT, exit);
        Play.waitFor("the logout", new Play.Condition() {
            public boolean holds() { return Play.server.loggedIn() == 0; }
        });
    }
}
