package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import calrarel.Phone;
import unnamed.Building;
import unnamed.PlatformFlags;
import unnamed.LogoScreen;

public class StartTest {

    private static void waitFor(String what, Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    interface Condition {
        boolean holds();
    }

    private static void press(int keyCode) throws InterruptedException {
        Navigator.canvas.__keyPressed(keyCode);
        Navigator.canvas.__keyReleased(keyCode);
        Thread.sleep(200);
    }

    @Test
    public void theLogoLeadsToTheLoginFormWhoseFieldsTakeTextAndWhoseMenuOpens() throws Exception {
        Phone.startMidlet("main.MidletContext");
        waitFor("the logo", new Condition() {
            public boolean holds() { return Navigator.currentScreen == LogoScreen.instance && LogoScreen.instance != null; }
        });
        waitFor("the title", new Condition() {
            public boolean holds() { return Navigator.currentScreen == PlatformFlags.instance && PlatformFlags.instance != null; }
        });
        press('5');
        waitFor("the login form", new Condition() {
            public boolean holds() { return Navigator.currentScreen == Building.instance && Building.instance != null; }
        });
        press('a');
        press('b');
        assertEquals("ab", Building.getInstance().loginField.getText());
        // Keys faster than the frames: each character reaches the field, in its order (2 is also up).
        for (int i = 0; i < 3; i++) {
            Navigator.canvas.__keyPressed("c2d".charAt(i));
            Navigator.canvas.__keyReleased("c2d".charAt(i));
        }
        Thread.sleep(400);
        assertEquals("abc2d", Building.getInstance().loginField.getText());
        press(-2);
        press('7');
        assertEquals("7", Building.getInstance().passwordField.getText());
        press(-7);
        assertNotNull("menu C opens", Navigator.menu);
        Vector items = (Vector) Navigator.menu;
        assertEquals("add account, account manager, brightness and back", 4, items.size());
    }
}
