package main;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ScreenService;
import unnamed.GameEngine;
import unnamed.PlatformFlags;
import unnamed.Strings3;

/**
 * A mode switch (a table's game starting): the client shows the waiting text on the game canvas,
 * which goes on running; no other screen takes the phone's display (TableTest: the screen the
 * switch opens closes the text).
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
                    return screens.screen("player1") != null;
                } catch (IllegalStateException notYet) {
                    return false;
                }
            }
        });
    }

    @Test
    public void aTableStartShowsTheWaitingTextOnTheGameCanvas() throws Exception {
        screens.startTable("player1", 7);
        Play.waitFor("the waiting text", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null && Strings3.splashText.equals(Navigator.dialog.text); }
        });
        assertSame(Navigator.canvas, Display.getDisplay(MidletContext.midlet).getCurrent());
        final int frames = Navigator.frameCount;
        Play.waitFor("the game to go on", new Play.Condition() {
            public boolean holds() { return Navigator.frameCount > frames; }
        });
    }
}
