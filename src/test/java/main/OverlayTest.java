package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.ScreenService;
import unnamed.Avatar;
import unnamed.DisplayElement;
import unnamed.FloatingText;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.ParticleEffect2;
import unnamed.PlatformFlags;

/**
 * The overlays of the map screen, started by the server: the weather, the particles of an act
 * between two avatars, and the floating labels of a catch that got away and of a charge.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OverlayTest {

    private static final int VISITOR = 900;
    private static ScreenService screens;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        screens = ScreenService.of(Play.server);
        Play.startGame();
        Play.login("player1", "secret1");
        Play.waitFor("the world screen", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Navigator.currentScreen == GameEngine.screen && GameEngine.screen != null
                        && MidletContext.player != null && GameState4.avatarById(MidletContext.player.lineCount) != null;
            }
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
        Thread.sleep(1000);
    }

    // The map screen in front, without the menu that opens after login: the map moves only then.
    @Before
    public void closeTheMenus() throws Exception {
        closeWhatPopsUp();
        Thread.sleep(200);
    }

    // The player closes a menu or message that opens meanwhile (the map stands still under one).
    private static void closeWhatPopsUp() {
        synchronized (Navigator.class) {
            if (Navigator.menu != null || Navigator.dialog != null || Navigator.popup != null) {
                Navigator.clearScreen();
            }
        }
    }

    // The server puts the visitor at (x, y); it is there once the new avatar stands (a new
    // avatar's walk ends on its first frame, and drops what it was doing then).
    private static void placeVisitor(int x, int y) throws Exception {
        final Avatar old = GameState4.avatarById(VISITOR);
        screens.visit("player1", VISITOR, "Visitor", x, y);
        Play.waitFor("the visitor", new Play.Condition() {
            public boolean holds() {
                closeWhatPopsUp();
                Avatar visitor = GameState4.avatarById(VISITOR);
                return visitor != null && visitor != old && visitor.pathIndex < 0;
            }
        });
    }

    private static DisplayElement find(Class kind) {
        synchronized (Navigator.class) {
            for (int i = 0; i < Navigator.displayElements.size(); i++) {
                Object element = Navigator.displayElements.elementAt(i);
                if (kind.isInstance(element) && element != GameEngine.weather) {
                    return (DisplayElement) element;
                }
            }
        }
        return null;
    }

    // Whether the element, drawn over a black screen, leaves a pixel of the colour.
    private static boolean draws(DisplayElement element, int colour) {
        Image image = Image.createImage(Navigator.screenWidth, Navigator.screenHeight);
        Graphics g = image.getGraphics();
        g.setColor(0);
        g.fillRect(0, 0, Navigator.screenWidth, Navigator.screenHeight);
        synchronized (Navigator.class) {
            if (element == null) {
                Navigator.paintFloatingLabels(g);
            } else {
                element.render(g);
            }
        }
        int[] rgb = new int[Navigator.screenWidth * Navigator.screenHeight];
        image.getRGB(rgb, 0, Navigator.screenWidth, 0, 0, Navigator.screenWidth, Navigator.screenHeight);
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) == colour) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void aRainSentByTheServerFallsOverTheMapAndSnowReplacesIt() throws Exception {
        screens.weather("player1", 0);
        Play.waitFor("the rain", new Play.Condition() {
            public boolean holds() { return GameEngine.weather != null && Navigator.displayElements.contains(GameEngine.weather); }
        });
        final ParticleEffect2 rain = GameEngine.weather;
        Play.waitFor("rain drops on the screen", new Play.Condition() {
            public boolean holds() { return draws(rain, 0xdddddd); }
        });
        screens.weather("player1", 3);
        Play.waitFor("the snow", new Play.Condition() {
            public boolean holds() { return GameEngine.weather != null && GameEngine.weather != rain; }
        });
        assertFalse("the rain stops", Navigator.displayElements.contains(rain));
        Thread.sleep(500);
        assertTrue("the snow goes on", Navigator.displayElements.contains(GameEngine.weather));
        screens.weather("player1", -1);
        Play.waitFor("the end of the weather", new Play.Condition() {
            public boolean holds() { return GameEngine.weather == null; }
        });
        assertEquals(-1, screens.weatherOf("player1"));
    }

    @Test
    public void aVisitorsActOfHeartsStartsTheParticlesOverTheMapOnceTheyMeet() throws Exception {
        Avatar player = MidletContext.player;
        placeVisitor(player.x + 20, player.y);
        assertTrue(screens.act("player1", VISITOR, -3));
        Play.waitFor("the particles", new Play.Condition() {
            public boolean holds() { closeWhatPopsUp(); return find(ParticleEffect2.class) != null; }
        });
        Play.waitFor("the particles to end", new Play.Condition() {
            public boolean holds() { return find(ParticleEffect2.class) == null; }
        });
        assertTrue("the frame loop goes on", Navigator.frameCount > 0);
        final int frames = Navigator.frameCount;
        Play.waitFor("another frame", new Play.Condition() {
            public boolean holds() { return Navigator.frameCount > frames; }
        });
    }

    @Test
    public void aVisitorsAct11SparklesRoundBothAvatars() throws Exception {
        Avatar player = MidletContext.player;
        placeVisitor(player.x + 20, player.y);
        assertTrue(screens.act("player1", VISITOR, 11));
        Play.waitFor("the sparkles", new Play.Condition() {
            public boolean holds() {
                closeWhatPopsUp();
                Avatar visitor = GameState4.avatarById(VISITOR);
                return visitor != null && visitor.appearance == 107 && MidletContext.player.appearance == 107;
            }
        });
    }

    @Test
    public void anActOfAnAvatarNotOnTheMapIsNotSent() throws Exception {
        assertFalse(screens.act("player1", 12345, -3));
        assertFalse(screens.fish("player1", 12345, -1));
    }

    @Test
    public void aFishThatGetsAwayFloatsItsLabelOverTheFisher() throws Exception {
        Avatar player = MidletContext.player;
        placeVisitor(player.x - 20, player.y);
        assertTrue(screens.fish("player1", VISITOR, -1));
        Play.waitFor("the label", new Play.Condition() {
            public boolean holds() { return !Navigator.floatingLabels.isEmpty(); }
        });
        final Object label = Navigator.floatingLabels.elementAt(0);
        assertTrue("the label is drawn in yellow", draws(null, 0xffff66));
        Play.waitFor("the label to go", new Play.Condition() {
            public boolean holds() { return !Navigator.floatingLabels.contains(label); }
        });
    }

    @Test
    public void zAChargeOfTheFarmFloatsTheAmountUp() throws Exception {
        int gold = MidletContext.game.balances[0];
        screens.charge("player1", 0, 25);
        Play.waitFor("the amount", new Play.Condition() {
            public boolean holds() { return find(FloatingText.class) != null; }
        });
        DisplayElement amount = find(FloatingText.class);
        assertNotNull(amount);
        assertTrue("the amount is drawn in yellow", draws(amount, 0xffff00));
        assertEquals(gold - 25, MidletContext.game.balances[0]);
    }
}
