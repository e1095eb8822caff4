package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.SceneService;
import unnamed.CameraController2;
import unnamed.CropPlot;
import unnamed.GameState4;
import unnamed.SowingScene;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * J21, the key-sequence scene of the lakes (areas 14-16): the tools menu's "change map" lists the
 * areas the server sent, a lake shows SowingScene over its map, a tap by the water picks the spot
 * and casts, the bite's arrow images come from the server and the player answers them with
 * 2/4/6/8; the server checks the keys. The tests run in order, one player at one lake.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FishingTest {
    private static SceneService.Angler angler;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.menuTitles[0][0]);
        ShopPlay.choose(Texts.changeMapLabel);
        ShopPlay.choose("Lake 14 (0)");
        // The scene is made by the network thread; the test asks for it only once it is shown, as
        // a second getInstance() racing the first would make a scene of its own.
        Play.waitFor("the lake's scene", new Play.Condition() {
            public boolean holds() { return GameState4.state == 14 && Navigator.currentScreen instanceof SowingScene; }
        });
        angler = SceneService.of(Play.server).angler("player1");
        Thread.sleep(300);
    }

    /** Taps the map tile (column, row) on the screen. */
    static void tap(int column, int row) throws Exception {
        int x = column * 24 + 12 - CameraController2.getInstance().offsetX;
        int y = row * 24 + 12 - CameraController2.getInstance().offsetY;
        Navigator.canvas.onPress(x, y);
        Navigator.canvas.onRelease(x, y);
        Thread.sleep(300);
    }

    /** Waits for the bite and answers its steps; the keys of the arrows, or wrong ones. */
    static void answerBite(boolean right) throws Exception {
        Play.waitFor("a bite", new Play.Condition() {
            public boolean holds() { return angler.expected != null; }
        });
        byte[] keys = angler.expected;
        Play.waitFor("the arrows on the screen", new Play.Condition() {
            public boolean holds() {
                try {
                    java.lang.reflect.Field field = SowingScene.class.getDeclaredField("plotState");
                    field.setAccessible(true);
                    CropPlot plot = (CropPlot) field.get(SowingScene.getInstance());
                    return plot.active && !plot.finished;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        // Each key is pressed until the scene has recorded it (a key can be lost to the scene's
        // own input resets).
        java.lang.reflect.Field recorded = SowingScene.class.getDeclaredField("frameIndex");
        recorded.setAccessible(true);
        int first = recorded.getInt(SowingScene.getInstance());
        char[] digits = {'4', '2', '6', '8'};
        for (int i = 0; i < keys.length; i++) {
            for (int k = 0; recorded.getInt(SowingScene.getInstance()) <= first + i && k < 5; k++) {
                Play.press(digits[(keys[i] - 1 + (right ? 0 : 1)) % 4]);
            }
        }
    }

    @Test
    public void a_theRightKeysCatchTheFish() throws Exception {
        assertEquals(Strings3.castLabel, SowingScene.getInstance().leftButton.label);
        tap(8, 4);
        answerBite(true);
        Play.waitFor("the catch", new Play.Condition() {
            public boolean holds() { return angler.catches == 1; }
        });
        Play.waitFor("the scene's notice", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null && Texts.menuStrings[2].equals(Navigator.dialog.text); }
        });
        assertEquals(0, angler.escapes);
    }

    @Test
    public void b_wrongKeysLetItGetAway() throws Exception {
        // The catch's notice is closed; a key can be lost to the scene's own input resets as the
        // line comes in and goes out again, so it is pressed until the notice is gone.
        for (int i = 0; Navigator.dialog != null && i < 20; i++) {
            Play.press(ShopPlay.FIRE);
        }
        // After a catch the line comes in and goes out again by itself, and a fish bites.
        Play.waitFor("the next bite", new Play.Condition() {
            public boolean holds() { return angler.expected != null; }
        });
        // The line that goes out after the escape is not bitten while c_ taps.
        SceneService.of(Play.server).biteMillis = 60000;
        castsBeforeEscape = serverInt("casts");
        answerBite(false);
        Play.waitFor("the escape", new Play.Condition() {
            public boolean holds() { return angler.escapes == 1; }
        });
        assertEquals(1, angler.catches);
    }

    private static int castsBeforeEscape;

    /** A field of the stand-in's angler (its line as the server keeps it). */
    static int serverInt(String name) throws Exception {
        java.lang.reflect.Field field = SceneService.Angler.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(angler) instanceof Boolean ? (((Boolean) field.get(angler)).booleanValue() ? 1 : 0) : field.getInt(angler);
    }

    @Test
    public void c_aSpotIsRefusedWhileTheLineIsOut() throws Exception {
        // After the escape the line comes in and goes out again: the server has it out again
        // before the tap (the escaped line's plot stays on the client until it comes in).
        Play.waitFor("the line out again", new Play.Condition() {
            public boolean holds() {
                try {
                    return serverInt("casts") > castsBeforeEscape && serverInt("lineOut") == 1
                            && SowingScene.findCropByPlayer(MidletContext.player.lineCount) != null;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });
        tap(12, 4);
        Play.waitFor("the refusal", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null && "Pull your line in first.".equals(Navigator.dialog.text); }
        });
        // Yes steps off the spot; "Leave spot" then pulls the line in, and casting is offered again.
        Play.press(ShopPlay.FIRE);
        Play.waitFor("the spot left", new Play.Condition() {
            public boolean holds() { return SowingScene.findCropByPlayer(MidletContext.player.lineCount) == null; }
        });
        assertEquals(Strings3.leaveSpotLabel, SowingScene.getInstance().centerButton.label);
        Play.press(ShopPlay.FIRE);
        Play.waitFor("casting offered again", new Play.Condition() {
            public boolean holds() { return Strings3.castLabel.equals(SowingScene.getInstance().leftButton.label); }
        });
        assertNull(angler.expected);
    }

    @Test
    public void c_theServersLineOfThePlayerOffTheSpotIsKept() throws Exception {
        // The player stands (c_); the server shows its line (82), then takes it in (85).
        for (gameserver.GameServer.Client client : Play.server.clients()) {
            if (client.account != null && client.account.user.equals("player1")) {
                client.send((byte) 82, intBody(MidletContext.player.lineCount));
            }
        }
        Play.waitFor("the line shown", new Play.Condition() {
            public boolean holds() { return SowingScene.findCropByPlayer(MidletContext.player.lineCount) != null; }
        });
        assertEquals(MidletContext.player, SowingScene.findCropByPlayer(MidletContext.player.lineCount).crop);
        for (gameserver.GameServer.Client client : Play.server.clients()) {
            if (client.account != null && client.account.user.equals("player1")) {
                client.send((byte) 85, intBody(MidletContext.player.lineCount));
            }
        }
        Play.waitFor("the line in", new Play.Condition() {
            public boolean holds() { return SowingScene.findCropByPlayer(MidletContext.player.lineCount) == null; }
        });
    }

    static byte[] intBody(int value) {
        return new byte[] {(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }

    @Test
    public void d_castingGivesTheWorldsMenuWhoseChangeMapLeavesTheLake() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        Play.waitFor("the line cast", new Play.Condition() {
            public boolean holds() { return SowingScene.findCropByPlayer(MidletContext.player.lineCount) != null; }
        });
        ShopPlay.travelTo(21);
        Play.waitFor("the lake left", new Play.Condition() {
            public boolean holds() { return angler.expected == null; }
        });
    }
}
