package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.AutoFarmer;
import unnamed.Building;
import unnamed.GameState4;
import unnamed.GameUtils;
import unnamed.GameUtils2;
import unnamed.MenuBuilder;
import unnamed.StringTable3;
import unnamed.Texts;

/**
 * A04: the auto farm, from menu B 3 on one's land: its settings form and the form's checks,
 * start (the resource text shown first), its round (off the farm and back), the resource-text
 * check that keeps the round from working the land, and stop.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoFarmTest {

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        FarmPlay.enterLand();
    }

    private static Displayable shown() {
        return Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Menu B, "Auto farm": start or stop, then the settings. */
    private static void autoFarmMenu() throws Exception {
        Play.press(-7);
        FarmPlay.choose(Texts.promptTexts[1]);
    }

    private static void save(final Form form, CommandListener settings, String minutes, final String refusal) throws Exception {
        ((TextField) form.get(0)).setString(minutes);
        settings.commandAction((Command) field(settings, settings.getClass(), "saveCommand"), form);
        if (refusal != null) {
            Play.waitFor("the refusal " + refusal, new Play.Condition() {
                public boolean holds() { return shown() instanceof Alert && refusal.equals(((Alert) shown()).getString()); }
            });
            Display.getDisplay(MidletContext.midlet).setCurrent(form);
        }
    }

    @Test
    public void aTheSettingsFormChecksTheIntervalAndSavesIt() throws Exception {
        autoFarmMenu();
        assertEquals(0, FarmPlay.index(Texts.menuTexts[5]));
        FarmPlay.choose(Texts.settingsTexts[16]);
        Play.waitFor("the settings form", new Play.Condition() {
            public boolean holds() { return shown() instanceof Form; }
        });
        Form form = (Form) shown();
        assertEquals(Texts.reconnectTexts[1], form.getTitle());
        assertEquals("5", ((TextField) form.get(0)).getString());
        assertEquals(3, ((ChoiceGroup) form.get(1)).size());
        CommandListener settings = (CommandListener) field(form, Displayable.class, "listener");
        save(form, settings, "", "B\u1ea1n ch\u01b0a nh\u1eadp kho\u1ea3ng th\u1eddi gian gi\u1eefa m\u1ed7i l\u1ea7n v\u1ec1 farm ch\u0103m s\u00f3c!");
        save(form, settings, "-", "Th\u1eddi gian nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!");
        assertEquals(5, AutoFarmer.intervalMinutes);
        save(form, settings, "1", null);
        Play.waitFor("the game again", new Play.Condition() {
            public boolean holds() { return shown() == Navigator.canvas; }
        });
        FarmPlay.waitMessage("L\u01b0u c\u00e0i \u0111\u1eb7t th\u00e0nh c\u00f4ng!");
        assertEquals(1, AutoFarmer.intervalMinutes);
        assertEquals("1", GameUtils2.loadString(Texts.reconnectTexts[0]));
        // The auto farm menu again.
        assertEquals(0, FarmPlay.index(Texts.menuTexts[5]));
        FarmPlay.ok();
        Play.press(-7);
    }

    @Test
    public void bStartShowsTheResourceTextThenGoesRoundTheFarm() throws Exception {
        FarmPlay.onLand();
        autoFarmMenu();
        FarmPlay.choose(Texts.menuTexts[5]);
        FarmPlay.waitMessage(MenuBuilder.getSessionKey());
        FarmPlay.ok();
        FarmPlay.waitMessage(Texts.farmToggleTexts[0]);
        assertTrue(AutoFarmer.running);
        FarmPlay.ok();
        // Off the farm (area -1), then back to it (area 25).
        Play.waitFor("off the farm", new Play.Condition() {
            public boolean holds() { return GameState4.state == -1; }
        });
        FarmPlay.onLand();
    }

    @Test
    public void cTheResourceTextCheckEndsTheRoundWithAReconnect() throws Exception {
        // The land is worked only in the area that the resource text names (its marker's place
        // in it, after the start value); with the shipped text that is not the farm's 25, so
        // after 30 s the round drops the connection for a new login, and the land is not worked.
        int marker = AutoFarmer.sessionUrl.indexOf(StringTable3.getText1());
        assertTrue(GameUtils.startValue + marker != 25);
        int requests = FarmPlay.farm().log(FarmPlay.land()).size();
        FarmPlay.waitFor("the reconnect", new Play.Condition() {
            public boolean holds() { return Play.server.loggedIn() == 0; }
        }, 40000);
        assertEquals(requests, FarmPlay.farm().log(FarmPlay.land()).size());
        Play.waitFor("the login form", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Building.instance; }
        });
        assertTrue(AutoFarmer.running);
    }

    @Test
    public void dStopFromMenuBAfterLoggingInAgain() throws Exception {
        Play.login(FarmPlay.USER, "secret1");
        Play.waitFor("the world", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == unnamed.GameEngine.screen && GameState4.state == 21; }
        });
        Thread.sleep(500);
        // The stand-in tells the new session that its farm session was cut (-24); that code is
        // matched only as -24 - 37, so the auto farm does not move on to the next account and
        // its watchdog does not start.
        Field watchdog = Class.forName("unnamed.ConnectionWatchdog2").getDeclaredField("running");
        watchdog.setAccessible(true);
        assertFalse(watchdog.getBoolean(null));
        assertFalse(GameUtils.dispatchFlag((byte) -24));
        assertTrue(GameUtils.dispatchFlag((byte) (-24 - 37)));
        autoFarmMenu();
        assertEquals(0, FarmPlay.index(Texts.menuTexts[6]));
        FarmPlay.choose(Texts.menuTexts[6]);
        FarmPlay.waitMessage(Texts.farmToggleTexts[1]);
        assertFalse(AutoFarmer.running);
    }
}
