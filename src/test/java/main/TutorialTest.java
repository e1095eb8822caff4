package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.CameraController2;
import unnamed.Entity2;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.MapMarker;
import unnamed.TutorialScreen;
import unnamed.UserProfile;

/**
 * J05: a new player (the stand-in's account "newbie", status 0) starts on the garden path with
 * the tutorial's step box over the world; 5 goes on to the next step, which points at a place of
 * the map, and the left soft key skips the rest.
 */
public class TutorialTest {

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        WorldTest.enterWorld("newbie", "welcome", 13);
    }

    static int markers() {
        int n = 0;
        for (int i = 0; i < GameState4.entities.size(); i++) {
            Entity2 entity = (Entity2) GameState4.entities.elementAt(i);
            if (entity instanceof MapMarker && ((MapMarker) entity).kind2 == -9) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aNewPlayersTutorialGoesOnWithFiveAndIsSkippedWithTheLeftSoftKey() throws Exception {
        assertTrue(Navigator.tutorialActive);
        assertNotNull("the step box", Navigator.tutorial);
        java.lang.reflect.Field box = TutorialScreen.class.getDeclaredField("boxHeight");
        box.setAccessible(true);
        assertTrue("the box holds two lines", box.getInt(Navigator.tutorial) >= 2 * Navigator.font.getLineHeight());
        assertEquals(1, TutorialScreen.tutorialStep);
        assertEquals(0, markers());
        // While the box speaks the direction keys do not walk.
        int x = MidletContext.player.x;
        WorldTest.hold(WorldTest.RIGHT, 500);
        assertEquals(x, MidletContext.player.x);

        Play.press(WorldTest.FIRE);
        assertEquals(2, TutorialScreen.tutorialStep);
        assertEquals("the next step points at the way to the farm", 1, markers());
        assertTrue(CameraController2.frozen);
        Play.press(WorldTest.FIRE);
        assertEquals(3, TutorialScreen.tutorialStep);
        assertEquals("5 went to the tutorial, not to the look panel", GameEngine.screen, Navigator.currentScreen);

        Play.press(WorldTest.LEFT_SOFT);
        assertNull(Navigator.tutorial);
        assertFalse(Navigator.tutorialActive);
        assertFalse(CameraController2.frozen);
        assertNull("the skip did not open the menu", Navigator.menu);
        WorldTest.hold(WorldTest.RIGHT, 800);
        assertTrue("walks again", MidletContext.player.x > x);
    }

    @Test
    public void onlyAnAccountOfStatusZeroGetsTheTutorial() throws Exception {
        // The status byte of the login reply's profile decides (UserProfile.load).
        boolean before = Navigator.tutorialActive;
        new UserProfile().load(new byte[] {0, 0, 0, 7, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5});
        assertFalse(Navigator.tutorialActive);
        new UserProfile().load(new byte[] {0, 0, 0, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5});
        assertTrue(Navigator.tutorialActive);
        Navigator.tutorialActive = before;
    }
}
