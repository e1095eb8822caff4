package main;

import static org.junit.Assert.assertTrue;

import java.io.FileInputStream;

import calrarel.Phone;
import gameserver.GameServer;
import unnamed.Building;
import unnamed.PlatformFlags;

/**
 * Test helper: the game-server stand-in on this machine and the MIDlet under MicroEmulator's
 * headless device, driven through the canvas's keys from the program's start.
 */
public final class Play {

    public interface Condition {
        boolean holds();
    }

    public static GameServer server;

    private Play() {
    }

    /** Starts the stand-in on a free port and points the MIDlet's server setting at it. */
    public static GameServer startServer() throws Exception {
        server = new GameServer(0, new FileInputStream("stubs/server/accounts.txt"));
        new Thread(server, "game server").start();
        System.setProperty("server", "socket://127.0.0.1:" + server.port());
        return server;
    }

    public static void waitFor(String what, Condition condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** A key press and release on the canvas, as the phone's keypad gives them. */
    /** Paints the screen on a white image of the screen's size; the graphics it painted with. */
    static javax.microedition.lcdui.Graphics paint(unnamed.BaseScreen3 screen, javax.microedition.lcdui.Image image) {
        javax.microedition.lcdui.Graphics g = image.getGraphics();
        g.setColor(0xFFFFFF);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        synchronized (Navigator.class) {
            screen.paintScreen(g);
        }
        return g;
    }

    public static void press(int keyCode) throws InterruptedException {
        Navigator.canvas.__keyPressed(keyCode);
        Navigator.canvas.__keyReleased(keyCode);
        Thread.sleep(200);
    }

    public static void type(String text) throws InterruptedException {
        for (int i = 0; i < text.length(); i++) {
            press(text.charAt(i));
        }
    }

    /** Starts the MIDlet and goes from the logo through the title to the login form. */
    public static void startGame() throws InterruptedException {
        Phone.startMidlet("main.MidletContext");
        waitFor("the title", new Condition() {
            public boolean holds() { return Navigator.currentScreen != null && Navigator.currentScreen == PlatformFlags.instance; }
        });
        press('5');
        waitFor("the login form", new Condition() {
            public boolean holds() { return Navigator.currentScreen != null && Navigator.currentScreen == Building.instance; }
        });
    }

    /** Fills the login form and submits it with the left soft key. */
    public static void login(String user, String password) throws InterruptedException {
        Building form = Building.getInstance();
        form.loginField.setText(user);
        form.passwordField.setText(password);
        press(-6);
    }
}
