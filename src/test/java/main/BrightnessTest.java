package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Gauge;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import unnamed.BrightnessScreen;
import unnamed.GameUtils2;
import unnamed.MenuBuilder;
import unnamed.MenuItem3;
import unnamed.Texts;

/**
 * A21 from the login form's menu C: the brightness gauge shows 100 minus the stored value and OK
 * stores the new one; cancel keeps it; the screen light's gauges answer, on this host as on any
 * phone without Nokia's DeviceControl, that they work on Nokia phones only.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BrightnessTest {
    private static BrightnessScreen screen;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
    }

    private static Form open() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        int index = ShopPlay.indexOfAction("unnamed.BrightnessScreen");
        screen = (BrightnessScreen) ((MenuItem3) ((java.util.Vector) Navigator.menu).elementAt(index)).action;
        ShopPlay.pick(index);
        Play.waitFor("the form", new Play.Condition() {
            public boolean holds() { return ShopPlay.shown() instanceof Form; }
        });
        return (Form) ShopPlay.shown();
    }

    // The user moves the gauge to value.
    private static void move(Form form, int item, int value) {
        Gauge gauge = (Gauge) form.get(item);
        gauge.setValue(value);
        screen.itemStateChanged(gauge);
    }

    @Test
    public void aOkStoresOneHundredMinusTheGauge() throws Exception {
        Form form = open();
        assertEquals(Texts.speedModTexts[1], form.getTitle());
        assertEquals(100 - MenuBuilder.durationMs, ((Gauge) form.get(0)).getValue());
        move(form, 0, 60);
        ShopPlay.command(Texts.dialogButtons[1]);
        assertEquals(40L, MenuBuilder.durationMs);
        assertEquals("40", GameUtils2.loadString(Texts.settingKeys[0]));
        assertTrue(ShopPlay.shown() == Navigator.canvas);
    }

    @Test
    public void bCancelKeepsTheStoredValue() throws Exception {
        Form form = open();
        assertEquals(60, ((Gauge) form.get(0)).getValue());
        move(form, 0, 10);
        ShopPlay.command(Texts.dialogButtons[4]);
        assertEquals(40L, MenuBuilder.durationMs);
        assertTrue(ShopPlay.shown() == Navigator.canvas);
    }

    @Test
    public void cTheLightIsForNokiaPhonesOnly() throws Exception {
        Form form = open();
        int level = ((Gauge) form.get(2)).getValue();
        move(form, 1, 8);
        Play.waitFor("the alert", new Play.Condition() {
            public boolean holds() { return ShopPlay.shown() instanceof Alert; }
        });
        Alert alert = (Alert) ShopPlay.shown();
        assertEquals("Lỗi!", alert.getTitle());
        assertEquals("Chức năng chỉnh ánh sáng màn hình chỉ áp dụng cho điện thoại Nokia!", alert.getString());
        assertEquals(level, ((Gauge) form.get(2)).getValue());
    }
}
