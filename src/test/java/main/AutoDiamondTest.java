package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.GemBoard;
import unnamed.Network2;
import unnamed.Texts;

/**
 * A08, Auto Diamond, from the gem table's menu (room 3's first table, the lobby opened as the
 * other table tests open it): its menu's settings form refuses a blank field, a limit out of range
 * and a blank exit time with its messages, and saves the two limits (to the record store too); the
 * menu's "Reset counts" zeroes the two counters. The counters count lines of a sender whose name
 * is encoded in the client, which the stand-in cannot send: the test sets them before the reset.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoDiamondTest {
    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        Network2.getInstance().openScreen(3, 0);
        ShopPlay.toRoom3Table();
        Play.waitFor("the gem table", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GemBoard.getInstance(); }
        });
    }

    private static void diamondMenu(String entry) throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.diamondTexts[0]);
        ShopPlay.choose(entry);
    }

    private static Object field(String cls, String name) throws Exception {
        java.lang.reflect.Field f = Class.forName("unnamed." + cls).getDeclaredField(name);
        f.setAccessible(true);
        return f.get(null);
    }

    private static void set(String cls, String name, int value) throws Exception {
        java.lang.reflect.Field f = Class.forName("unnamed." + cls).getDeclaredField(name);
        f.setAccessible(true);
        f.setInt(null, value);
    }

    // Fills the form's three fields, saves, and gives the alert's text (null when none).
    private static String save(Form form, String least, String longest, String exit) throws Exception {
        ((TextField) form.get(0)).setString(least);
        ((TextField) form.get(1)).setString(longest);
        ((TextField) form.get(2)).setString(exit);
        ShopPlay.command("L\u01b0u");
        if (!(ShopPlay.shown() instanceof Alert)) {
            return null;
        }
        String text = ((Alert) ShopPlay.shown()).getString();
        javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).setCurrent(form);
        Thread.sleep(200);
        return text;
    }

    @Test
    public void aTheSettingsFormChecksAndSavesTheLimits() throws Exception {
        diamondMenu(Texts.diamondTexts[16]);
        Form form = (Form) ShopPlay.shown();
        assertEquals("Auto Diamond", form.getTitle());
        assertEquals("500", ((TextField) form.get(0)).getString());
        assertEquals("Kh\u00f4ng \u0111\u01b0\u1ee3c \u0111\u1ec3 tr\u1ed1ng!", save(form, "", "1000", "0"));
        assertEquals(Texts.diamondTexts[10], save(form, "25000", "1000", "0"));
        assertEquals(Texts.diamondTexts[12], save(form, "800", "40000", "0"));
        assertEquals("Th\u1eddi gian ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!", save(form, "800", "2000", ""));
        assertEquals(500, field("ModeSwitchTask2", "minDelay"));
        assertEquals(null, save(form, "800", "2000", "0"));
        assertSame(Navigator.canvas, ShopPlay.shown());
        assertEquals(800, field("ModeSwitchTask2", "minDelay"));
        assertEquals(2000, field("ModeSwitchTask2", "maxDelay"));
        RecordStore store = RecordStore.openRecordStore(Texts.diamondTexts[13], false);
        assertEquals("800", new String(store.getRecord(1)));
        store.closeRecordStore();
    }

    @Test
    public void bResetCountsZeroesTheCounters() throws Exception {
        set("EventCounter", "firstCount", 4);
        set("EventCounter", "secondCount", 2);
        diamondMenu(Texts.diamondTexts[2]);
        Thread.sleep(300);
        assertEquals(0, field("EventCounter", "firstCount"));
        assertEquals(0, field("EventCounter", "secondCount"));
    }
}
