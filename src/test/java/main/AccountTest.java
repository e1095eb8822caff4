package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.Building;
import unnamed.GameEngine;
import unnamed.MenuBuilder;
import unnamed.MenuItem3;
import unnamed.PlatformFlags;

/**
 * A01 and A02 from the login form's account menu (menu C, its right soft key): the account
 * manager's empty list, adding, editing and deleting accounts with its refusals, the add entry
 * that stores the form's account, and, in the game, switching to a listed account (menu A).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AccountTest {
    private static final int DOWN = -2;
    private static final int FIRE = -5;
    private static final int LEFT_SOFT = -6;
    private static final int RIGHT_SOFT = -7;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
    }

    // Opens the login form's menu C and picks the entry whose action is of the class named.
    private static void pickInMenuC(String action) throws Exception {
        Play.press(RIGHT_SOFT);
        int index = ShopPlay.indexOfAction("unnamed." + action);
        assertTrue(action + " in menu C", index >= 0);
        for (int i = 0; i < index; i++) {
            Play.press(DOWN);
        }
        Play.press(FIRE);
    }

    // The alert's dismissal: the form it stood over comes back.
    static void showAgain(final Displayable form) throws Exception {
        Display.getDisplay(MidletContext.midlet).setCurrent(form);
        Play.waitFor("the form again", new Play.Condition() {
            public boolean holds() { return shown() == form; }
        });
    }

    private static void fill(String account, String password) {
        Form form = (Form) shown();
        ((TextField) form.get(0)).setString(account);
        ((TextField) form.get(1)).setString(password);
    }

    private static String message() throws Exception {
        Play.waitFor("a message", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        String text = Navigator.dialog.text;
        Play.press(FIRE);
        return text;
    }

    private static Displayable shown() {
        return ShopPlay.shown();
    }

    private static void command(String label) throws Exception {
        ShopPlay.command(label);
    }

    @Test
    public void aMenuCHoldsTheInjectorsEntries() throws Exception {
        Play.press(RIGHT_SOFT);
        Vector items = (Vector) Navigator.menu;
        Vector expected = new Vector();
        MenuBuilder.buildReducedMenu(expected);
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(((MenuItem3) expected.elementAt(i)).label, ((MenuItem3) items.elementAt(i)).label);
        }
        assertEquals(expected.size() + 1, items.size());
        Play.press(RIGHT_SOFT);
        assertNull(Navigator.menu);
    }

    @Test
    public void bTheManagerStartsEmptyAndRefusesAnAccountWithoutPassword() throws Exception {
        pickInMenuC("ActionCommand");
        Form empty = (Form) shown();
        assertEquals("Thêm tài khoản", empty.getTitle());
        assertEquals("Danh sách trống!", ((StringItem) empty.get(0)).getText());
        command("Thêm");
        final Form edit = (Form) shown();
        fill("player2", "");
        command("Lưu");
        assertEquals("Bạn chưa nhập tài khoản hoặc mật khẩu!", ((Alert) shown()).getString());
        showAgain(edit);
        fill("Player2", "secret2");
        command("Lưu");
        List list = (List) shown();
        assertEquals(1, list.size());
        assertEquals("player2", list.getString(0));
        command("Quay lại");
        assertTrue(shown() == Navigator.canvas);
    }

    @Test
    public void cAddAccountStoresTheFormsAccountOnce() throws Exception {
        Building form = Building.getInstance();
        form.loginField.setText("");
        form.passwordField.setText("");
        pickInMenuC("AccountRegistration2");
        assertEquals("Nhập tài khoản và mật khẩu!", message());
        form.loginField.setText("player1");
        form.passwordField.setText("secret1");
        pickInMenuC("AccountRegistration2");
        assertEquals("Thêm tài khoản thành công!", message());
        pickInMenuC("AccountRegistration2");
        assertEquals("Tài khoản đã tồn tại!", message());
    }

    @Test
    public void dTheManagerRefusesATwinEditsAndDeletes() throws Exception {
        pickInMenuC("ActionCommand");
        List list = (List) shown();
        assertEquals(2, list.size());
        assertEquals("player1", list.getString(1));
        command("Thêm");
        fill("PLAYER1", "x");
        command("Lưu");
        assertEquals("Tài khoản đã tồn tại!", ((Alert) shown()).getString());
        showAgain(Navigator.canvas);
        // Edit the second: the list keeps its place, with the new name.
        pickInMenuC("ActionCommand");
        ((List) shown()).setSelectedIndex(1, true);
        command("Sửa");
        assertEquals("Sửa tài khoản", shown().getTitle());
        fill("gone", "nothing");
        command("Lưu");
        assertEquals("gone", ((List) shown()).getString(1));
        command("Xóa");
        list = (List) shown();
        assertEquals(1, list.size());
        assertEquals("player2", list.getString(0));
        command("Quay lại");
    }

    @Test
    public void eLoggingInWithAListedAccountSwitchesTheSession() throws Exception {
        Play.login("player1", "secret1");
        Play.waitFor("the world as player1", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Navigator.currentScreen == GameEngine.screen && MidletContext.user != null
                        && MidletContext.user.id == Play.server.account("player1").id;
            }
        });
        Thread.sleep(500);
        if (Navigator.menu == null) {
            Play.press(LEFT_SOFT);
        }
        int index = ShopPlay.indexOfAction("unnamed.ActionCommand");
        assertTrue(index >= 0);
        for (int i = 0; i < index; i++) {
            Play.press(DOWN);
        }
        Play.press(FIRE);
        Play.waitFor("the account list", new Play.Condition() {
            public boolean holds() { return shown() instanceof List; }
        });
        assertEquals(0, ((List) shown()).getSelectedIndex());
        command("Đăng nhập");
        Play.waitFor("the world as player2", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Navigator.currentScreen == GameEngine.screen && MidletContext.user != null
                        && MidletContext.user.id == Play.server.account("player2").id;
            }
        });
        assertEquals("player2", Building.getInstance().loginField.getText());
        assertEquals(1, Play.server.loggedIn());
        assertNotNull(shown());
    }
}
