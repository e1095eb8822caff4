package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.MarketService;
import unnamed.MenuItem3;
import unnamed.MessageFilter3;
import unnamed.MessageSpamTask;
import unnamed.QuantitySettingsForm;
import unnamed.StringTable3;
import unnamed.Texts;

/**
 * A07, auto sell at the market (area 23, reached with the tools menu's "change map"). Menu A there
 * offers the auto sell and its form only once the trader's id is known: the ID sync learns it by a
 * name that is encoded in the client, which the stand-in cannot know, so the test puts the
 * stand-in's trader id where the ID sync puts it (MessageSpamTask.selectedOption). The form takes
 * the pieces a pass and the pause; the loop sells to the stand-in's trader until stopped from the
 * menu; the server's texts that end it are encoded in the client too, so the filter is given the
 * client's own text (StringTable3) rather than the stand-in's.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoSellTest {
    private static MarketService market;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld(MarketService.SELLER, "market");
        market = MarketService.of(Play.server);
        ShopPlay.travelTo(23);
        MessageSpamTask.selectedOption = MarketService.TRADER;
    }

    @Test
    public void aTheFormKeepsItsValuesUntilBothAreNumbers() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        int i = ShopPlay.indexOfAction("unnamed.QuantitySettingsForm");
        QuantitySettingsForm form = (QuantitySettingsForm) ((MenuItem3) ((Vector) Navigator.menu).elementAt(i)).action;
        ShopPlay.pick(i);
        assertSame(form.cd, ShopPlay.shown());
        assertEquals("100", form.ftg.getString());
        form.ftg.setString("2");
        form.fpt.setString("");
        ShopPlay.command(form.save.getLabel());
        assertSame("an empty pause keeps the form", form.cd, ShopPlay.shown());
        assertEquals(100, MessageSpamTask.sl);
        assertEquals(1500, MessageSpamTask.qn);
        form.fpt.setString("300");
        ShopPlay.command(form.save.getLabel());
        assertEquals(2, MessageSpamTask.sl);
        assertEquals(300, MessageSpamTask.qn);
        assertSame(Navigator.canvas, ShopPlay.shown());
    }

    @Test
    public void bTheLoopSellsUntilStoppedFromTheMenu() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.tradeLabels[0]);
        ShopPlay.choose(Texts.spamTexts[18]);
        FarmPlay.waitMessage(Texts.spamTexts[23] + Texts.spamTexts[5] + Texts.spamTexts[24]);
        Play.waitFor("two sales", new Play.Condition() {
            public boolean holds() { return market.sold(MarketService.SELLER, 0) >= 2; }
        });
        FarmPlay.ok();
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.tradeLabels[0]);
        assertEquals(Texts.spamTexts[12] + Texts.spamTexts[5] + Texts.spamTexts[13], FarmPlay.menuTitle());
        ShopPlay.choose(Texts.tradeLabels[0]);
        assertFalse(MessageSpamTask.running);
        Thread.sleep(500);
        int sold = market.sold(MarketService.SELLER, 0);
        Thread.sleep(800);
        assertEquals("no sale after the stop", sold, market.sold(MarketService.SELLER, 0));
        Play.press(ShopPlay.RIGHT_SOFT);
    }

    @Test
    public void cAStopTextOfTheServerEndsTheLoop() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.tradeLabels[0]);
        ShopPlay.choose(Texts.spamTexts[14]);
        Play.waitFor("the loop", new Play.Condition() {
            public boolean holds() { return MessageSpamTask.running; }
        });
        assertFalse("a text of its own is shown", MessageFilter3.filterMessage(StringTable3.getText21()));
        assertFalse(MessageSpamTask.running);
    }
}
