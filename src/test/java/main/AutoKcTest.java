package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.MarketService;
import unnamed.BattleScene;
import unnamed.GemBoard;
import unnamed.MessageSpamTask;
import unnamed.Network2;
import unnamed.Strings3;
import unnamed.autokc;
import unnamed.checkNoti;

/**
 * A09, the auto KC loop, from the gem table's menu (room 3's first table; the lobby is opened as
 * the other table tests open it). Its menu switches the auto on and off; while on, a table's notice
 * that the player was put out (checkNoti, "5 lần") goes back to the lobby; its settings form keeps
 * the way back to a table (manual: room and table); "sell now" leaves the table, goes to the market
 * (23), sells the diamonds (kind 7) and then the pearls (kind 8) to the trader until the stand-in's
 * notices say none are left (checkNoti reads "hết kim cương" / "hết ngọc huyền"), then goes back
 * to the lobby and sits at the table of its settings (room 3's first, the gem duel again). The
 * trader's id comes from the ID sync, by a name encoded in the client: the test puts the
 * stand-in's trader there (MessageSpamTask.selectedOption).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoKcTest {
    private static MarketService market;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld(MarketService.SELLER, "market");
        market = MarketService.of(Play.server);
        MessageSpamTask.selectedOption = MarketService.TRADER;
        Network2.getInstance().openScreen(3, 0);
        ShopPlay.toRoom3Table();
        atTable();
    }

    private static void atTable() throws InterruptedException {
        FarmPlay.waitFor("the gem table", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GemBoard.getInstance() && Navigator.dialog == null; }
        }, 90000);
    }

    private static void autoKcMenu(String entry) throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.autoKcLabel);
        ShopPlay.choose(entry);
    }

    @Test
    public void aTheAutoGoesOnAndOffAndWhileOnATableNoticeTakesItBack() throws Exception {
        autoKcMenu("Bật Auto");
        FarmPlay.waitMessage("Đã bật auto kc");
        FarmPlay.ok();
        assertTrue(autokc.isauto);
        // A table's notice of a player put out ("5 lần", "60s"): the stand-in's tables send none,
        // so checkNoti is given one; with the automatic pick (mode 0) the lobby's rooms come back.
        checkNoti.filter("Bạn đã bỏ lượt 5 lần");
        ShopPlay.toRoom3Table();
        atTable();
        autoKcMenu("Tắt Auto");
        FarmPlay.waitMessage("Đã tắt auto kc");
        FarmPlay.ok();
        assertFalse(autokc.isauto);
    }

    @Test
    public void bTheSettingsFormKeepsTheTable() throws Exception {
        autoKcMenu("Cài đặt");
        Form form = (Form) ShopPlay.shown();
        assertEquals("Cài đặt", form.getTitle());
        ((ChoiceGroup) form.get(0)).setSelectedIndex(1, true);
        ((TextField) form.get(1)).setString("3");
        ((TextField) form.get(2)).setString("0");
        ShopPlay.command("OK");
        assertSame(Navigator.canvas, ShopPlay.shown());
        assertEquals(1, autokc.mode);
        assertEquals(3, autokc.sophong);
        assertEquals(0, autokc.soban);
        autoKcMenu("Cài đặt");
        ((TextField) ((Form) ShopPlay.shown()).get(1)).setString("9");
        ShopPlay.command("Hủy");
        assertEquals("cancel keeps the room", 3, autokc.sophong);
        autoKcMenu("Cài đặt");
        ((TextField) ((Form) ShopPlay.shown()).get(1)).setString("");
        ShopPlay.command("OK");
        assertSame(Navigator.canvas, ShopPlay.shown());
        assertEquals("an empty room keeps the room", 3, autokc.sophong);
    }

    @Test
    public void cSellNowSellsAtTheMarketAndComesBack() throws Exception {
        autoKcMenu("Bán ngay");
        FarmPlay.waitFor("the diamonds and pearls sold", new Play.Condition() {
            public boolean holds() { return !autokc.isbannhb && market.sold(MarketService.SELLER, 8) == 2; }
        }, 60000);
        assertEquals(3, market.sold(MarketService.SELLER, 7));
        assertFalse(autokc.isbankc);
        FarmPlay.waitFor("room 3's first table (the gem duel)", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == GemBoard.getInstance() && Navigator.currentScreen == BattleScene.current; }
        }, 60000);
    }
}
