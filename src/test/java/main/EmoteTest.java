package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.EmoteService;
import unnamed.EmoticonCache2;
import unnamed.GameState4;
import unnamed.MenuItem3;
import unnamed.PlatformFlags;
import unnamed.Texts;

/**
 * J14 (the emoticon list of the tools menu) and A06 (the auto-emote loops of "Auto Cảm Xúc"),
 * from the program's start against the game-server stand-in, which records the emotes sent.
 */
public class EmoteTest {
    /**
     * These are key codes for Play.press: LEFT_SOFT opens the main menu, and RIGHT_SOFT closes an
     * open menu, as the first test checks.
     */
    private static final int DOWN = -2;
    private static final int FIRE = -5;
    private static final int LEFT_SOFT = -6;
    private static final int RIGHT_SOFT = -7;
    /**
     * ON is the switch label shown while a loop is off, and OFF is shown while it runs; the second
     * test checks both.
     */
    private static final String ON = "B\u1eadt";
    private static final String OFF = "T\u1eaft";

    // The list's twelve entries: the emote each loop sends and its interval in ms.
    private static final int[] EMOTE = {4, 6, 5, 8, 10, 9, 7, 11, 12, 108, 109, 13};
    /**
     * INTERVAL[n] pairs with EMOTE[n]. The twelve-loop test accepts a gap from 50 ms below up to
     * 399 ms above it: for a1 that is 450 ms to under 900 ms.
     */
    private static final int[] INTERVAL = {500, 2000, 500, 500, 500, 500, 2000, 500, 500, 500, 500, 1500};

    // The art of one emoticon (a5, red); the others have none in the tree.
    private static final int ART = 0xff0000;

    /**
     * The store keeps every emote received during the run, so the sent filters always limit by
     * time to skip earlier tests' emotes.
     */
    private static EmoteService emotes;

    @BeforeClass
    public static void start() throws Exception {
        // The code source location is the test classes' folder, which puts the image on the
        // classpath under emoticon/; the folder and file are removed at exit.
        File root = new File(EmoteTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        File dir = new File(root, "emoticon");
        dir.mkdirs();
        dir.deleteOnExit();
        // Every one of the 100 pixels is ART: the paint test counts exactly 100, and the cache
        // test checks a width of 10.
        BufferedImage art = new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 10; x++) {
            for (int y = 0; y < 10; y++) {
                art.setRGB(x, y, ART);
            }
        }
        File file = new File(dir, "a5.png");
        ImageIO.write(art, "png", file);
        file.deleteOnExit();

        // The server is up before the game starts, and the service handle is taken from it at the
        // same time.
        emotes = EmoteService.of(Play.startServer());
        Play.startGame();
        Play.login("player1", "secret1");
        // Setup waits until PlatformFlags.active clears and GameState4.state leaves -1.
        Play.waitFor("the player in its area", new Play.Condition() {
            public boolean holds() { return !PlatformFlags.active && GameState4.state != -1; }
        });
    }

    private static Vector menu() {
        return (Vector) Navigator.menu;
    }

    /**
     * This starts from the entry highlighted when the menu opens, taken to be entry 0.
     */
    private static void choose(int index) throws InterruptedException {
        for (int i = 0; i < index; i++) {
            Play.press(DOWN);
        }
        Play.press(FIRE);
    }

    /**
     * Waiting first covers a menu that is not up yet when the key that opens it has been pressed.
     */
    private static void choose(final String label) throws InterruptedException {
        Play.waitFor("an entry " + label, new Play.Condition() {
            public boolean holds() { return index(label) >= 0; }
        });
        choose(index(label));
    }

    /**
     * The result is -1 when no menu is open or no item has the label; on duplicate labels, the
     * first one wins.
     */
    private static int index(String label) {
        Vector items = menu();
        for (int i = 0; items != null && i < items.size(); i++) {
            if (label.equals(((MenuItem3) items.elementAt(i)).label)) {
                return i;
            }
        }
        return -1;
    }

    /** From the world: the main menu (left soft key), Tools, "Auto cảm xúc": the emoticon list. */
    private static void openList() throws InterruptedException {
        // The main menu is opened only when no menu is showing, so a call made while one is open
        // chooses from it.
        if (Navigator.menu == null) {
            Play.press(LEFT_SOFT);
        }
        choose(Texts.menuTitles[0][0]);
        choose("Auto c\u1ea3m x\u00fac");
        Play.waitFor("the emoticon list", new Play.Condition() {
            // A size of twelve is how the emoticon list is told apart from the menus before it.
            public boolean holds() { return menu() != null && menu().size() == 12; }
        });
    }

    /** Opens entry n of the list: its "Auto Cảm Xúc" menu with one switch and back. */
    private static String openEntry(int n) throws InterruptedException {
        openList();
        choose(n);
        Play.waitFor("the entry's menu", new Play.Condition() {
            public boolean holds() { return menu() != null && menu().size() == 2; }
        });
        // assertEquals compares by equals, so the second item must match Navigator.backItem.
        assertEquals("back", Navigator.backItem, menu().elementAt(1));
        return ((MenuItem3) menu().elementAt(0)).label;
    }

    private static void toggle(int n, String expected) throws InterruptedException {
        assertEquals(expected, openEntry(n));
        // choose(0) fires the first item, the switch, without moving down.
        choose(0);
    }

    private static List<EmoteService.Emote> sent(int id, long since) {
        List<EmoteService.Emote> list = new ArrayList<EmoteService.Emote>();
        for (EmoteService.Emote e : emotes.received()) {
            // Only player1's emotes with this id at or after since count.
            if (e.id == id && e.time >= since && e.user.equals("player1")) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * This form keeps every sender and id, so the twelve-loop test can check that no other emote
     * went out.
     */
    private static List<EmoteService.Emote> sent(long since) {
        List<EmoteService.Emote> list = new ArrayList<EmoteService.Emote>();
        for (EmoteService.Emote e : emotes.received()) {
            if (e.time >= since) {
                list.add(e);
            }
        }
        return list;
    }

    /**
     * The list is read again after the wait, so it may hold more than count.
     */
    private static List<EmoteService.Emote> waitForEmotes(final int id, final long since, final int count) throws InterruptedException {
        Play.waitFor(count + " emotes " + id, new Play.Condition() {
            public boolean holds() { return sent(id, since).size() >= count; }
        });
        return sent(id, since);
    }

    @Test
    public void theToolsMenuOpensTheListOfTwelveEmoticonsPaintedWithTheirIcons() throws Exception {
        openList();
        for (int i = 0; i < 12; i++) {
            assertEquals("an emoticon", "unnamed.EmoticonItem2", menu().elementAt(i).getClass().getName());
        }
        assertTrue("icon cells", Navigator.menuCell > 0);
        // The overlays are painted into an off-screen image of screen size, and pixels matching
        // ART in RGB are counted, ignoring alpha. A count of 100 means a5's 10x10 art was drawn
        // once and no other entry painted that colour.
        Image screen = Image.createImage(Navigator.screenWidth, Navigator.screenHeight);
        Navigator.paintOverlays(screen.getGraphics());
        int[] rgb = new int[Navigator.screenWidth * Navigator.screenHeight];
        screen.getRGB(rgb, 0, Navigator.screenWidth, 0, 0, Navigator.screenWidth, Navigator.screenHeight);
        int art = 0;
        for (int i = 0; i < rgb.length; i++) {
            if ((rgb[i] & 0xffffff) == ART) {
                art++;
            }
        }
        assertEquals("a5's art painted once, the missing ones blank", 100, art);
        Play.press(RIGHT_SOFT);
        assertEquals(null, Navigator.menu);
    }

    @Test
    public void aLoopSwitchedOnResendsItsEmoteUntilSwitchedOff() throws Exception {
        // since is taken before switching on, so the first send counts.
        long since = System.currentTimeMillis();
        toggle(0, ON);
        // Four sends of emote 4 show that the loop repeats.
        waitForEmotes(4, since, 4);
        assertEquals(OFF, openEntry(0));
        choose(0);
        // The 700 ms let a send already under way land; the next 1500 ms, three a1 intervals, must
        // add none.
        Thread.sleep(700);
        int count = sent(4, since).size();
        Thread.sleep(1500);
        assertEquals("no emote after switching off", count, sent(4, since).size());
        // The label being back to ON shows the switch really turned the loop off.
        assertEquals(ON, openEntry(0));
        Play.press(RIGHT_SOFT);
    }

    /** Fires the switch of each of the list's entries (its menu's first item), as the canvas does. */
    private static void switchAll(Vector list, String expected) {
        for (int n = 0; n < 12; n++) {
            // Firing the entry, reading its menu, closing it and firing the switch all run under
            // Navigator.class's monitor, so code that takes that lock can't change the menu in
            // between.
            synchronized (Navigator.class) {
                ((MenuItem3) list.elementAt(n)).fire();
                MenuItem3 item = (MenuItem3) menu().elementAt(0);
                assertEquals("a" + (n + 1), expected, item.label);
                Navigator.closeMenu();
                item.fire();
            }
        }
    }

    @Test
    public void theTwelveLoopsRunSideBySideEachWithItsOwnEmoteAndInterval() throws Exception {
        openList();
        Vector list = menu();
        // The list Vector is kept after the menu closes, so its items can still be fired directly.
        Play.press(RIGHT_SOFT);
        long since = System.currentTimeMillis();
        switchAll(list, ON);
        List<List<EmoteService.Emote>> got = new ArrayList<List<EmoteService.Emote>>();
        for (int n = 0; n < 12; n++) {
            // Three sends of each loop give two gaps to check per loop.
            got.add(waitForEmotes(EMOTE[n], since, 3));
        }
        // The loops go off before the gap asserts, so a failing check leaves none running.
        switchAll(list, OFF);
        for (int n = 0; n < 12; n++) {
            for (int i = 1; i < 3; i++) {
                long gap = got.get(n).get(i).time - got.get(n).get(i - 1).time;
                assertTrue("loop a" + (n + 1) + " interval " + gap, gap >= INTERVAL[n] - 50 && gap < INTERVAL[n] + 400);
            }
        }
        int total = 0;
        for (int n = 0; n < 12; n++) {
            total += sent(EMOTE[n], since).size();
        }
        // EMOTE holds twelve different ids, so this sum equals all emotes sent since only if
        // nothing else went out.
        assertEquals("only the twelve loops' emotes", total, sent(since).size());
        // 2300 ms is more than the longest interval of 2000 ms, so a send already under way lands
        // before after is read; the next 2300 ms must add none.
        Thread.sleep(2300);
        int after = sent(since).size();
        Thread.sleep(2300);
        assertEquals("all stopped", after, sent(since).size());
    }

    @Test
    public void theEmoticonsAreLoadedOnceAndAMissingOneIsABlankPlaceholder() {
        // a1 has no file, yet getImage still returns an image, and a second call returns the same
        // object.
        Image missing = EmoticonCache2.getImage("a1");
        assertNotNull(missing);
        assertTrue("cached", missing == EmoticonCache2.getImage("a1"));
        int[] rgb = new int[missing.getWidth() * missing.getHeight()];
        missing.getRGB(rgb, 0, missing.getWidth(), 0, 0, missing.getWidth(), missing.getHeight());
        for (int i = 0; i < rgb.length; i++) {
            // An alpha of 0 on every pixel makes the placeholder fully transparent.
            assertEquals("blank", 0, rgb[i] >>> 24);
        }
        // a5 comes from the file written in start, so it is 10 pixels wide.
        assertEquals(10, EmoticonCache2.getImage("a5").getWidth());
    }
}
