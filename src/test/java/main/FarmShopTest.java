package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.FarmService;
import gameserver.GameServer;
import gameserver.ShopService;
import unnamed.Catalog2;
import unnamed.EntryRecord;
import unnamed.GameState4;
import unnamed.Hud3;
import unnamed.LandMapScreen;
import unnamed.MenuItem3;
import unnamed.SpriteFrame7;
import unnamed.Strings3;
import unnamed.Texts;
import unnamed.TopUpMenu;

/**
 * J07, the land's shop: menu B's Build panel sells the tools at their prices for the quantity
 * typed (1-9) in coins or gems, its catalog tab asks how many with a box that takes at most 99, its
 * storage tab sells the cart's goods; after a sale the land's own shop panel (its Shop tab of tool
 * rows) opens. J08 on the land: the farm tools menu's Sell entry shows the land's storage and the
 * seeds and tools, and the top-up entry exchanges gems and coins there.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FarmShopTest {
    private static GameServer.Account account;
    private static FarmService.Land land;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        land = FarmService.of(Play.server).land(account);
        Play.press(ShopPlay.RIGHT_SOFT);
        ShopPlay.choose(Strings3.farmLabel);
        Play.waitFor("the land with its goods", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == LandMapScreen.instance && GameState4.state == 25
                        && LandMapScreen.ownerId == account.id && LandMapScreen.farmTools.size() > 0;
            }
        });
        Thread.sleep(500);
    }

    // Menu B's Build entry: the panel of the catalog, the shop and the storage.
    private static void openBuild() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        ShopPlay.choose(Texts.farmMenuLabels[1][0]);
        Play.waitFor("the build panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
    }

    private static void closePanel() throws Exception {
        Navigator.closeMenu();
        Play.press(ShopPlay.RIGHT_SOFT);
        Play.waitFor("the land again", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == LandMapScreen.instance; }
        });
    }

    private static int tools(int id) {
        EntryRecord tool = EntryRecord.findById(LandMapScreen.farmTools, id);
        return tool == null ? 0 : tool.count;
    }

    @Test
    public void aTheShopSellsAToolAtItsPriceForTheQuantityTyped() throws Exception {
        final int gold = account.gold;
        final int held = land.count(land.tools, 111);
        openBuild();
        Play.press('#');
        assertEquals(1, Hud3.activeTab);
        ShopPlay.select(0);
        assertEquals("Fertilizer", Hud3.infoLines.elementAt(0));
        // The row's prices: width coins, height gems, times the quantity typed.
        final SpriteFrame7 tool = (SpriteFrame7) Catalog2.tools.elementAt(0);
        Play.press('3');
        Play.press('5');
        Play.waitFor("the price dialog", new Play.Condition() {
            public boolean holds() { return ShopPlay.index((Vector) Navigator.menu, Navigator.formatValue(tool.width * 3) + " " + Strings3.goldUnit) == 0; }
        });
        assertEquals(Navigator.formatValue(tool.height * 3) + " " + Strings3.gemUnit, ((MenuItem3) ((Vector) Navigator.menu).elementAt(1)).label);
        ShopPlay.pick(0);
        Play.waitFor("three fertilizers bought", new Play.Condition() {
            public boolean holds() { return land.count(land.tools, 111) == held + 3 && tools(111) == held + 3; }
        });
        assertEquals(gold - tool.width * 3, account.gold);
        closePanel();
    }

    @Test
    public void bTheCatalogsQuantityBoxTakesAtMost99AndBiggerLandWidensTheLand() throws Exception {
        List<String> log = FarmService.of(Play.server).log(land);
        openBuild();
        assertEquals(0, Hud3.activeTab);
        ShopPlay.select(0);
        assertEquals("Bigger land(0" + Strings3.levelSuffix + ")", Hud3.infoLines.elementAt(0));
        Play.press('5');
        assertEquals(Strings3.detailTitle, ShopPlay.textBox().getTitle());
        ShopPlay.enter("100");
        assertEquals(Texts.quantityTexts[0], ShopPlay.answer(true));
        Thread.sleep(300);
        assertEquals("nothing bought", log.size(), FarmService.of(Play.server).log(land).size());
        // 99 more columns than the land takes: refused, nothing paid.
        final int gold = account.gold;
        Play.press('5');
        ShopPlay.enter("99");
        assertEquals(FarmService.AT_END, ShopPlay.answer(true));
        assertEquals(gold, account.gold);
        // One: paid, and the land, asked for again, comes a column wider.
        Play.press('5');
        ShopPlay.enter("1");
        Play.waitFor("the land a column wider", new Play.Condition() {
            public boolean holds() { return LandMapScreen.extraCols == 1 && Navigator.currentScreen == LandMapScreen.instance; }
        });
        assertEquals(gold - FarmService.OPTIONS[0].price, account.gold);
        assertEquals(account.gold, MidletContext.user.balances[0]);
        assertEquals(1, land.options[0]);
        // Back on the land, the panel's info box is gone from the top of the screen.
        javax.microedition.lcdui.Image image = javax.microedition.lcdui.Image.createImage(Navigator.screenWidth, Navigator.screenHeight);
        Play.paint(LandMapScreen.instance, image);
        int[] pixel = new int[1];
        image.getRGB(pixel, 0, 1, 1, 1, 1, 1);
        assertTrue(0x202040 != (pixel[0] & 0xFFFFFF));
    }

    @Test
    public void cTheStorageSellsTheCartThenTheLandsShopOpens() throws Exception {
        final int gold = account.gold;
        final int corn = land.count(land.cart, 1);
        assertTrue(corn > 0);
        openBuild();
        Play.press('*');
        assertEquals(2, Hud3.activeTab);
        ShopPlay.select(0);
        Play.press('5');
        Play.waitFor("the corn sold", new Play.Condition() {
            public boolean holds() { return land.count(land.cart, 1) == 0 && EntryRecord.findById(LandMapScreen.cartItems, 1) == null; }
        });
        assertEquals(gold + corn * FarmService.crop(1).price, account.gold);
        assertEquals(account.gold, MidletContext.user.balances[0]);
        // The land's shop panel, on its storage tab; its Shop tab lists the tools for sale.
        Play.waitFor("the land's shop panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.activeTab == 2; }
        });
        Play.press('*');
        assertEquals(1, Hud3.activeTab);
        ShopPlay.select(0);
        Play.press('5');
        Play.waitFor("the tool's price dialog", new Play.Condition() {
            public boolean holds() {
                return ShopPlay.index((Vector) Navigator.menu, Navigator.formatValue(((SpriteFrame7) Catalog2.tools.elementAt(0)).width) + " " + Strings3.goldUnit) == 0;
            }
        });
        closePanel();
    }

    @Test
    public void dTheFarmToolsMenusSellEntryShowsTheStorageSeedsAndTools() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        ShopPlay.choose(Texts.farmMenuLabels[0][3]);
        ShopPlay.choose(Texts.farmMenuLabels[1][1]);
        Play.waitFor("the inventory panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
        Play.press('#');
        assertEquals(1, Hud3.activeTab);
        ShopPlay.select(0);
        assertEquals("Corn", Hud3.infoLines.elementAt(0));
        assertEquals(Strings3.quantityLabel + land.count(land.seeds, 1), Hud3.infoLines.elementAt(1));
        closePanel();
    }

    @Test
    public void eOnTheLandTheTopUpEntryExchangesGemsForCoins() throws Exception {
        final int gold = account.gold;
        final int gems = account.gems;
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.topUpLabel);
        Play.waitFor("the exchange rows", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == TopUpMenu.instance; }
        });
        assertEquals("1 gem = " + ShopService.RATE + " coins.", ShopPlay.answer(true));
        assertEquals(0, TopUpMenu.instance.selection);
        Play.press('5');
        assertEquals(Strings3.inputTitle, ShopPlay.textBox().getTitle());
        ShopPlay.enter("2");
        Play.waitFor("two gems exchanged", new Play.Condition() {
            public boolean holds() { return account.gems == gems - 2 && MidletContext.user.balances[2] == gems - 2; }
        });
        assertEquals(gold + 2 * ShopService.RATE, account.gold);
        assertEquals(account.gold, MidletContext.user.balances[0]);
        ShopPlay.answer(true);
        Play.press(ShopPlay.RIGHT_SOFT);
        Play.waitFor("the land again", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == LandMapScreen.instance; }
        });
    }
}
