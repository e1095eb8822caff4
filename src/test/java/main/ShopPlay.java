package main;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;

import unnamed.Dialogs;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.Hud3;
import unnamed.InputField2;
import unnamed.MenuItem3;
import unnamed.Navigator2;
import unnamed.PlatformFlags;
import unnamed.Texts;

/**
 * Test helper for the shop's jobs: the player in the world, the menus picked by their labels with
 * the keys, the item panel's selection moved with the arrows, and the phone's text box filled and
 * confirmed as its OK command would.
 */
final class ShopPlay {
    static final int LEFT_SOFT = -6;
    static final int RIGHT_SOFT = -7;
    static final int FIRE = -5;

    private ShopPlay() {
    }

    /** Starts the stand-in and the MIDlet, logs in and waits for the world screen. */
    static void enterWorld(String user, String password) throws Exception {
        Play.startServer();
        Play.startGame();
        Play.login(user, password);
        Play.waitFor("the world screen", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && GameEngine.screen != null && Navigator.currentScreen == GameEngine.screen
                        && GameState4.state == 21;
            }
        });
        Thread.sleep(500);
    }

    /** From the room list: room 3 (the gem duel's room), its first table. */
    static void toRoom3Table() throws Exception {
        Play.waitFor("the room list", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Navigator2.getInstance(); }
        });
        Thread.sleep(500);
        Play.press('8');
        Play.press('8');
        Play.press(FIRE);
        Play.waitFor("room 3's tables", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Dialogs.getInstance() && Dialogs.getInstance().records.size() == 4; }
        });
        Thread.sleep(300);
        Play.press(FIRE);
    }

    /** The tools menu's "change map", then the area; waits for its map. */
    static void travelTo(final int area) throws Exception {
        if (Navigator.menu != null) {
            Play.press(RIGHT_SOFT);
        }
        Play.press(LEFT_SOFT);
        choose(Texts.menuTitles[0][0]);
        choose(Texts.changeMapLabel);
        choose("Area " + area + " (0)");
        Play.waitFor("area " + area, new Play.Condition() {
            public boolean holds() { return GameState4.state == area && Navigator.currentScreen == GameEngine.screen; }
        });
    }

    static int index(Vector items, String label) {
        for (int i = 0; items != null && i < items.size(); i++) {
            Object item = items.elementAt(i);
            if (item instanceof MenuItem3 && label.equals(((MenuItem3) item).label)) {
                return i;
            }
        }
        return -1;
    }

    /** The open menu's entry whose action is of the class named, -1 when none. */
    static int indexOfAction(String className) {
        Vector items = (Vector) Navigator.menu;
        for (int i = 0; items != null && i < items.size(); i++) {
            MenuItem3 item = (MenuItem3) items.elementAt(i);
            if (item.action != null && item.action.getClass().getName().equals(className)) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for a menu holding label and picks it: down to it, then fire. */
    static void choose(final String label) throws Exception {
        Play.waitFor("a menu with " + label, new Play.Condition() {
            public boolean holds() { return index((Vector) Navigator.menu, label) >= 0; }
        });
        pick(index((Vector) Navigator.menu, label));
    }

    /**
     * Picks entry i of the open menu with the keys. A key can be lost to an input reset that a
     * server message makes in the same frame, so each is pressed until the menu has taken it.
     */
    static void pick(int i) throws Exception {
        Field index = Navigator.class.getDeclaredField("menuIndex");
        index.setAccessible(true);
        Object menu = Navigator.menu;
        for (int k = 0; index.getInt(null) < i && Navigator.menu == menu && k < 4 * i + 4; k++) {
            Play.press('8');
        }
        for (int k = 0; Navigator.menu == menu && menu != null && k < 5; k++) {
            Play.press('5');
        }
    }

    /** Moves the item panel's selection to index (the arrows), from the first item. */
    static void select(int index) throws Exception {
        while (Hud3.selectedIndex > 0) {
            Play.press('4');
        }
        for (int i = 0; i < index; i++) {
            Play.press('6');
        }
    }

    /** The phone's text box the input field shows, once it is up. */
    static TextBox textBox() throws Exception {
        Play.waitFor("the text box", new Play.Condition() {
            public boolean holds() { return Display.getDisplay(MidletContext.midlet).getCurrent() instanceof TextBox; }
        });
        return (TextBox) Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    /** Types text into the text box and presses its OK command. */
    static void enter(String text) throws Exception {
        TextBox box = textBox();
        box.setString(text);
        Field ok = InputField2.class.getDeclaredField("okCommand");
        ok.setAccessible(true);
        Displayable shown = box;
        Navigator.inputField.commandAction((Command) ok.get(Navigator.inputField), shown);
        Thread.sleep(200);
    }

    /** Waits for a dialog and answers it: yes (fire) or no (right soft key). */
    static String answer(boolean yes) throws Exception {
        Play.waitFor("a dialog", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        String text = Navigator.dialog.text;
        Play.press(yes ? FIRE : RIGHT_SOFT);
        return text;
    }

    /** What the phone shows: the canvas, or a form, list or alert of the program. */
    static Displayable shown() {
        return Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    /** Gives the form on show its command labelled so, as the phone's soft key does. */
    static void command(String label) throws Exception {
        Displayable screen = shown();
        java.lang.reflect.Method commands = Displayable.class.getDeclaredMethod("getCommands");
        java.lang.reflect.Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Vector all = (Vector) commands.invoke(screen);
        for (int i = 0; i < all.size(); i++) {
            Command command = (Command) all.elementAt(i);
            if (label.equals(command.getLabel())) {
                ((javax.microedition.lcdui.CommandListener) listener.invoke(screen)).commandAction(command, screen);
                Thread.sleep(200);
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + screen);
    }

    static void check(String what, boolean condition) {
        assertTrue(what, condition);
    }
}
