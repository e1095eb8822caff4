package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import gameserver.ShopService;
import gameserver.WheelService;
import unnamed.EntryRecord;
import unnamed.Hud3;
import unnamed.LuckyWheelScreen;
import unnamed.Strings3;

/**
 * J19 and A18, the lucky wheel: the bag's wheel ticket asks first, then offers the spin options
 * (SpinModeMenu); "entered angle" asks for the angle (SpinAngleScreen), opens the wheel, whose pointer stops
 * at that angle; the server turns the angle into a reward and takes the ticket. The custom list's
 * form refuses an empty list with its message.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WheelTest {
    private static GameServer.Account account;
    private static ShopService.Holdings bag;
    private static WheelService wheel;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        bag = ShopService.of(Play.server).holdings(account);
        wheel = WheelService.of(Play.server);
    }

    static Object get(String name) throws Exception {
        java.lang.reflect.Field f = LuckyWheelScreen.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(LuckyWheelScreen.getInstance());
    }

    private static void spinOptions() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.itemsLabel);
        Play.waitFor("the item panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
        Vector items = MidletContext.items;
        int row = 0;
        for (int i = 0; i < items.size(); i++) {
            EntryRecord item = (EntryRecord) items.elementAt(i);
            int kind = ShopService.item(item.id).kind;
            if (item.id == 201) {
                break;
            }
            if (kind != 30 && kind != 40) {
                row++;
            }
        }
        ShopPlay.select(row);
        Play.press('5');
        ShopPlay.choose("Spin the wheel");
        assertEquals(Strings3.spinConfirmText, ShopPlay.answer(true));
    }

    @Test
    public void a_anEnteredAngleSpinsTheWheel() throws Exception {
        final int tickets = bag.count(201);
        final int gold = account.gold, gems = account.gems;
        spinOptions();
        ShopPlay.choose("Quay nh\u1eadp g\u00f3c");
        assertEquals("Nh\u1eadp g\u00f3c quay:", ShopPlay.textBox().getTitle());
        ShopPlay.enter("45");
        Play.waitFor("the wheel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == LuckyWheelScreen.getInstance(); }
        });
        // The spin button, then the centre key held down (its release would stop the pointer
        // where it is): the pointer rises to the entered angle and stops there by itself.
        Play.press(ShopPlay.FIRE);
        Navigator.canvas.__keyPressed(ShopPlay.FIRE);
        Play.waitFor("the spin", new Play.Condition() {
            public boolean holds() { return wheel.spins.size() == 1; }
        });
        Navigator.canvas.__keyReleased(ShopPlay.FIRE);
        int angle = wheel.spins.get(0)[0];
        assertTrue("stopped at the entered angle: " + angle, angle >= 45 && angle < 48);
        assertEquals(tickets - 1, bag.count(201));
        assertEquals(1, wheel.spins.get(0)[1]);
        // Slots 1, 2 and 3: 20 xp, 1 gem, 400 coins.
        assertEquals(gold + 400, account.gold);
        assertEquals(gems + 1, account.gems);
        Play.waitFor("the wheel stops", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen.centerButton != null
                    && Strings3.stopLabel.equals(Navigator.currentScreen.centerButton.label); }
        });
        Play.press(ShopPlay.FIRE);
        Play.waitFor("back from the wheel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen != LuckyWheelScreen.getInstance(); }
        });
    }

    @Test
    public void b_theCustomListRefusesNoAngle() throws Exception {
        Thread.sleep(500);
        if (Hud3.open) {
            Play.press(ShopPlay.RIGHT_SOFT);
        }
        spinOptions();
        ShopPlay.choose("Quay t\u00f9y ch\u1ecdn");
        ShopPlay.enter("3");
        Play.waitFor("the angle form", new Play.Condition() {
            public boolean holds() {
                return javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).getCurrent() instanceof javax.microedition.lcdui.Form;
            }
        });
        javax.microedition.lcdui.Form form = (javax.microedition.lcdui.Form) javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).getCurrent();
        assertEquals(3, form.size());
        javax.microedition.lcdui.Command done = null;
        java.lang.reflect.Field field = Class.forName("unnamed.SpinAngleScreen").getDeclaredField("doneCommand");
        field.setAccessible(true);
        java.lang.reflect.Field listener = javax.microedition.lcdui.Displayable.class.getDeclaredField("listener");
        listener.setAccessible(true);
        javax.microedition.lcdui.CommandListener screen = (javax.microedition.lcdui.CommandListener) listener.get(form);
        done = (javax.microedition.lcdui.Command) field.get(screen);
        screen.commandAction(done, form);
        Thread.sleep(300);
        Object shown = javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).getCurrent();
        assertTrue("an alert: " + shown, shown instanceof javax.microedition.lcdui.Alert);
        assertEquals("B\u1ea1n ch\u01b0a nh\u1eadp b\u1ea5t k\u1ef3 g\u00f3c quay n\u00e0o ho\u1eb7c g\u00f3c quay nh\u1eadp v\u00e0o kh\u00f4ng h\u1ee3p l\u1ec7!",
                ((javax.microedition.lcdui.Alert) shown).getString());
        assertEquals(0, wheel.spins.size() - 1);
    }

    /**
     * The random, one-angle and custom spins run through StepRunner, which sends its request to
     * the id the ID sync learns by name (StepRunner.channel); nothing built learns it, so the run
     * is refused with its message and no spin goes out.
     */
    @Test
    public void c_aRandomSpinWaitsForTheLearntId() throws Exception {
        Thread.sleep(500);
        if (ShopPlay.shown() instanceof javax.microedition.lcdui.Alert) {
            javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
        }
        while (Navigator.popup != null || Navigator.menu != null || Navigator.dialog != null || Hud3.open) {
            Play.press(ShopPlay.RIGHT_SOFT);
        }
        int spins = wheel.spins.size();
        spinOptions();
        ShopPlay.choose("Quay ng\u1eabu nhi\u00ean");
        assertEquals("S\u1ed1 l\u1ea7n quay:", ShopPlay.textBox().getTitle());
        ShopPlay.enter("3");
        assertEquals(unnamed.Texts.copyErrors[2], ShopPlay.answer(true));
        Thread.sleep(500);
        assertEquals(spins, wheel.spins.size());
    }
}
