/*
 * Logs player1 into the world, has the server's screen service start a table for that player, and
 * checks that the full-screen message that appears gives way to the game canvas. Setup waits for
 * the client's world screen and then for the server to report a screen for player1. Each test
 * polls the phone display until the splash is current, dismisses it and polls until the canvas is
 * back.
 */
package main;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ScreenService;
import unnamed.GameEngine;
import unnamed.PlatformFlags;
import unnamed.SplashCanvas2;

/**
 * The full-screen message: when a table starts the client shows it over everything; any key (or
 * a touch) returns to the game canvas.
 */
public class SplashTest {

    private static ScreenService screens;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        screens = ScreenService.of(Play.server);
        Play.startGame();
        Play.login("player1", "secret1");
        Play.waitFor("the world screen", new Play.Condition() {
            public boolean holds() { return !PlatformFlags.active && GameEngine.screen != null && Navigator.currentScreen == GameEngine.screen; }
        });
        Play.waitFor("the server to see the player", new Play.Condition() {
            public boolean holds() {
                try {
                    // screen throws IllegalStateException until the server knows the player, which
                    // counts as not ready; the poll keeps going for up to 20 s.
                    return screens.screen("player1") != null;
                } catch (IllegalStateException notYet) {
                    return false;
                }
            }
        });
    }

    /**
     * This is SplashCanvas2 while the message is up and Navigator.canvas once the game is back.
     */
    private static Displayable shown() {
        return Display.getDisplay(MidletContext.midlet).getCurrent();
    }

    private static void waitForTheSplash() throws InterruptedException {
        Play.waitFor("the full-screen message", new Play.Condition() {
            public boolean holds() { return shown() instanceof SplashCanvas2; }
        });
    }

    @Test
    public void aTableStartShowsTheMessageScreenAndAnyKeyReturnsToTheGame() throws Exception {
        screens.startTable("player1", 7);
        waitForTheSplash();
        SplashCanvas2 splash = (SplashCanvas2) shown();
        // Called on the splash itself, because Play.press sends keys to Navigator.canvas.
        splash.keyPressed('7');
        Play.waitFor("the game canvas", new Play.Condition() {
            public boolean holds() { return shown() == Navigator.canvas; }
        });
        // Captured before the wait, so the next check proves that new frames are drawn, not only
        // that the canvas is current again.
        final int frames = Navigator.frameCount;
        Play.waitFor("the game to go on", new Play.Condition() {
            public boolean holds() { return Navigator.frameCount > frames; }
        });
    }

    @Test
    public void aSoftKeyOrATouchReturnsToo() throws Exception {
        screens.startTable("player1", 7);
        waitForTheSplash();
        ((SplashCanvas2) shown()).keyPressed(-7);
        Play.waitFor("the game canvas", new Play.Condition() {
            public boolean holds() { return shown() == Navigator.canvas; }
        });
        // A second start shows the splash again, so the touch path is checked on a fresh screen.
        screens.startTable("player1", 7);
        waitForTheSplash();
        SplashCanvas2 splash = (SplashCanvas2) shown();
        // MicroEmulator's pointer press, as the touch screen gives it.
        java.lang.reflect.Method press = SplashCanvas2.class.getDeclaredMethod("pointerPressed", int.class, int.class);
        press.setAccessible(true);
        press.invoke(splash, Integer.valueOf(10), Integer.valueOf(10));
        Play.waitFor("the game canvas after the touch", new Play.Condition() {
            public boolean holds() { return shown() == Navigator.canvas; }
        });
    }
}
