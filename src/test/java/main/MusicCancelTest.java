package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Test;

import gameserver.WorldService;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * J22's cancel: the music box's offer cancelled costs nothing and fetches nothing, and the offers
 * that follow in the session are not shown again.
 */
public class MusicCancelTest {

    private static void travelTo(final int area) throws Exception {
        if (Navigator.menu != null) {
            Play.press(ShopPlay.RIGHT_SOFT);
        }
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.menuTitles[0][0]);
        ShopPlay.choose(Texts.changeMapLabel);
        ShopPlay.choose("Area " + area + " (0)");
        Play.waitFor("area " + area, new Play.Condition() {
            public boolean holds() { return GameState4.state == area && Navigator.currentScreen == GameEngine.screen; }
        });
    }

    private static boolean offered() {
        Vector items = (Vector) Navigator.menu;
        return items != null && ShopPlay.index(items, Strings3.musicFeeLabels[0]) >= 0;
    }

    @Test
    public void aCancelledOfferCostsNothingAndIsNotShownAgain() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        int gold = MidletContext.user.balances[0];
        travelTo(6);
        Play.waitFor("the music box's offer", new Play.Condition() {
            public boolean holds() { return offered(); }
        });
        ShopPlay.choose(Strings3.CANCEL_LABEL);
        travelTo(21);
        travelTo(6);
        Thread.sleep(1000);
        assertTrue(!offered());
        assertEquals(0, WorldService.of(Play.server).tracksSent);
        assertEquals(gold, MidletContext.user.balances[0]);
    }
}
