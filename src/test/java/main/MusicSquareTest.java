package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.WorldService;
import unnamed.MenuItem3;
import unnamed.OptionFlags;
import unnamed.SoundManager;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * The music square (area 6), reached with the tools menu's "change map". J22: its music box offers
 * a track with three fees and cancel; a fee paid fetches the track from the server and plays it,
 * and the next offer plays it from the cache at once. A22: menu A's two switches of the area.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MusicSquareTest {
    private static WorldService world;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        world = WorldService.of(Play.server);
        ShopPlay.travelTo(6);
    }

    private static Vector labels() {
        Vector labels = new Vector();
        Vector items = (Vector) Navigator.menu;
        for (int i = 0; items != null && i < items.size(); i++) {
            labels.addElement(((MenuItem3) items.elementAt(i)).label);
        }
        return labels;
    }

    @Test
    public void aTheMusicBoxsFeeFetchesTheTrackAndPlaysIt() throws Exception {
        Play.waitFor("the music box's offer", new Play.Condition() {
            public boolean holds() { return labels().contains(Strings3.musicFeeLabels[1]); }
        });
        assertEquals(4, labels().size());
        assertEquals(Strings3.CANCEL_LABEL, labels().elementAt(2));
        int gold = MidletContext.user.balances[0];
        ShopPlay.choose(Strings3.musicFeeLabels[1]);
        Play.waitFor("the track", new Play.Condition() {
            public boolean holds() { return SoundManager.instance.indexOfName("6") == 0; }
        });
        assertEquals(1, world.tracksSent);
        assertEquals(gold - 50, MidletContext.user.balances[0]);
    }

    @Test
    public void bTheNextOfferPlaysTheCachedTrackWithoutMenuOrFee() throws Exception {
        int gold = MidletContext.user.balances[0];
        ShopPlay.travelTo(21);
        ShopPlay.travelTo(6);
        Thread.sleep(1000);
        assertTrue(!labels().contains(Strings3.musicFeeLabels[1]));
        assertEquals(1, world.tracksSent);
        assertEquals(gold, MidletContext.user.balances[0]);
    }

    // Picks menu A's entry of the label.
    private static String toggle(String label) throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        int index = labels().indexOf(label);
        assertTrue(label + " first or second", index == 0 || index == 1);
        ShopPlay.choose(label);
        return Navigator.dialog.text;
    }

    @Test
    public void cTheAreasTwoSwitchesComeFirstInMenuA() throws Exception {
        assertEquals(Texts.toggleTexts[4], toggle(Texts.toggleLabels[0]));
        assertTrue(OptionFlags.enabled);
        Play.press(ShopPlay.FIRE);
        assertEquals(Texts.toggleTexts[5], toggle(Texts.toggleLabels[1]));
        assertTrue(!OptionFlags.enabled);
        Play.press(ShopPlay.FIRE);
        assertEquals(Texts.toggleTexts[6], toggle(Texts.toggleLabels[2]));
        assertTrue(OptionFlags.decorate);
        Play.press(ShopPlay.FIRE);
        assertEquals(Texts.toggleTexts[7], toggle(Texts.toggleLabels[3]));
        assertTrue(!OptionFlags.decorate);
    }
}
