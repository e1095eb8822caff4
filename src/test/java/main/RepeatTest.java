package main;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.MarketService;
import gameserver.ShopService;
import unnamed.Hud3;
import unnamed.Strings3;

/**
 * A16, repeat an action N times: the bag's item whose action has code 0 (the ore's "Sell to the
 * trader") asks first, then for the number of times (PresetAction, RepeatActionTask); the action is
 * sent that many times on a thread, and the stand-in's trader buys one ore each time. The box takes
 * digits only; left empty, it sends nothing.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RepeatTest {
    private static ShopService.Holdings bag;
    private static MarketService market;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld(MarketService.SELLER, "market");
        bag = ShopService.of(Play.server).holdings(Play.server.account(MarketService.SELLER));
        market = MarketService.of(Play.server);
    }

    // Menu A, Items, the ore's menu, its action and yes: the number box.
    private static void askTimes() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.itemsLabel);
        Play.waitFor("the item panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
        Vector names = new Vector();
        for (int i = 0; i < MidletContext.items.size(); i++) {
            names.addElement(((unnamed.EntryRecord) MidletContext.items.elementAt(i)).label);
        }
        ShopPlay.select(names.indexOf("Iron ore") - 2);
        Play.press('5');
        ShopPlay.choose("Sell to the trader");
        assertEquals("Sell to the trader", ShopPlay.answer(true));
        assertEquals(Strings3.amountLabel, ShopPlay.textBox().getTitle());
    }

    @Test
    public void aThreeTimesSellsThreeOres() throws Exception {
        askTimes();
        ShopPlay.enter("3");
        Play.waitFor("three sales", new Play.Condition() {
            public boolean holds() { return market.sold(MarketService.SELLER, 0) == 3 && bag.count(MarketService.GOODS) == 5; }
        });
        Thread.sleep(500);
        assertEquals(3, market.sold(MarketService.SELLER, 0));
        assertEquals(1000 + 3 * MarketService.PRICE, Play.server.account(MarketService.SELLER).gold);
        Play.press(ShopPlay.RIGHT_SOFT);
    }

    @Test
    public void bAnEmptyBoxSendsNothing() throws Exception {
        askTimes();
        ShopPlay.enter("");
        Thread.sleep(800);
        assertEquals(3, market.sold(MarketService.SELLER, 0));
        assertEquals(0, market.refused);
    }
}
