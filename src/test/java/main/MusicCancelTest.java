package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import gameserver.WorldService;
import unnamed.Strings3;

/**
 * J22's cancel: the music box's offer cancelled costs nothing and fetches nothing, and the offers
 * that follow in the session are not shown again.
 */
public class MusicCancelTest {

    private static boolean offered() {
        Vector items = (Vector) Navigator.menu;
        return items != null && ShopPlay.index(items, Strings3.musicFeeLabels[0]) >= 0;
    }

    @Test
    public void aCancelledOfferCostsNothingAndIsNotShownAgain() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        int gold = MidletContext.user.balances[0];
        ShopPlay.travelTo(6);
        Play.waitFor("the music box's offer", new Play.Condition() {
            public boolean holds() { return offered(); }
        });
        ShopPlay.choose(Strings3.CANCEL_LABEL);
        ShopPlay.travelTo(21);
        ShopPlay.travelTo(6);
        Thread.sleep(1000);
        assertTrue(!offered());
        assertEquals(0, WorldService.of(Play.server).tracksSent);
        assertEquals(gold, MidletContext.user.balances[0]);
    }
}
