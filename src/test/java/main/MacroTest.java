package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.TextField;
import javax.microedition.rms.RecordStore;

import org.junit.BeforeClass;
import org.junit.Test;

import calrarel.misc.PublicKeys;
import unnamed.Texts;
import unnamed.HotkeyCanvas;

/**
 * A15 the key macro from the program's start: holding the menu key (-10 while none is saved)
 * opens the editor; the default key list is refused; Add captures a key on the full-screen
 * canvas; Save stores the list, the check interval and the menu key in RMS records 1-3; the menu
 * key then starts the runner, which injects the keys into the game's canvas, and stops it.
 */
public class MacroTest {
    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
    }

    static Displayable shown() {
        return Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    static void waitShown(final Class<?> type, String what) throws Exception {
        Play.waitFor(what, new Play.Condition() {
            public boolean holds() { return type.isInstance(shown()); }
        });
    }

    @Test
    public void editSaveRunAndStop() throws Exception {
        // A store left with fewer than three records: the editor drops it and the save builds it anew.
        RecordStore left = RecordStore.openRecordStore(Texts.autoClickTexts[16], true);
        left.addRecord(new byte[1], 0, 1);
        left.closeRecordStore();
        ((PublicKeys) Navigator.canvas).__keyRepeated(HotkeyCanvas.menuKey == 0 ? -10 : HotkeyCanvas.menuKey);
        waitShown(Form.class, "the macro form");
        Form form = (Form) shown();
        assertEquals(Texts.autoClickTexts[0], form.getTitle());
        Object editor = field(form, Displayable.class, "listener");
        Command ok = (Command) field(editor, editor.getClass(), "okCommand");
        Command edit = (Command) field(editor, editor.getClass(), "editCommand");
        TextField route = (TextField) form.get(0);
        TextField check = (TextField) form.get(1);
        TextField menuKey = (TextField) form.get(2);

        if (route.getString().startsWith("-5:0,-1:0")) {
            // The default list is refused until it is changed.
            ((CommandListener) editor).commandAction(ok, form);
            waitShown(Alert.class, "the refusal");
            assertEquals(Texts.autoClickTexts[15], ((Alert) shown()).getString());
            Display.getDisplay(MidletContext.midlet).setCurrent(form);
        }
        route.setString("-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-1:0,-5:0,-1:0,-5:0,-5:0,-7:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0,-2:0");

        // Add: the capture canvas takes the left soft key; its seconds are set to 2.
        ((ItemCommandListener) editor).commandAction(edit, (Item) route);
        waitShown(PublicKeys.class, "the key capture canvas");
        ((PublicKeys) shown()).__keyPressed(-6);
        waitShown(Form.class, "the add form");
        Form add = (Form) shown();
        assertEquals("-6", ((TextField) add.get(0)).getString());
        ((TextField) add.get(1)).setString("2");
        ((CommandListener) editor).commandAction(ok, add);
        waitShown(Form.class, "the macro form again");
        assertEquals("-6:2", route.getString());

        check.setString("100");
        menuKey.setString("42");
        ((CommandListener) editor).commandAction(ok, form);
        Play.waitFor("the game again", new Play.Condition() {
            public boolean holds() { return shown() == Navigator.canvas; }
        });
        assertEquals(42, HotkeyCanvas.menuKey);
        RecordStore store = RecordStore.openRecordStore(Texts.autoClickTexts[16], false);
        assertEquals("-6:2", new String(store.getRecord(1)));
        assertEquals("100", new String(store.getRecord(2)));
        assertEquals("42", new String(store.getRecord(3)));
        store.closeRecordStore();
        TipsTest.closeDialogs();

        // The menu key starts the runner: its first key (left soft) closes the runner's notice,
        // the next one, 2 s later, opens menu A.
        Play.press(42);
        Play.waitFor("menu A opened by the macro", new Play.Condition() {
            public boolean holds() { return FarmPlay.index(Texts.menuTitles[0][1]) >= 0; }
        });
        Play.press(42);
        Play.waitFor("the macro stopped", new Play.Condition() {
            public boolean holds() { return !isRunning(); }
        });
        assertFalse(isRunning());
    }

    static boolean isRunning() {
        try {
            return (Boolean) field(null, Class.forName("unnamed.RecordSchedulerTask"), "running");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
