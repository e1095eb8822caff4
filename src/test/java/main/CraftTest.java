package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.FarmService;
import gameserver.GameServer;
import gameserver.ShopService;
import unnamed.EntryRecord;
import unnamed.GameState4;
import unnamed.Hud3;
import unnamed.LandMapScreen;
import unnamed.Strings3;

/**
 * J09, the land's garden shop: menu B's Garden shop entry lists the recipes; one whose parts are in
 * the cart starts (the parts leave the cart) and the panel then shows the row of the time left; a
 * recipe whose parts are not all held is refused before anything is sent; the time-left row asks
 * whether to finish at once for gems, and once done it hands over the item made.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CraftTest {
    private static GameServer.Account account;
    private static FarmService.Land land;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        land = FarmService.of(Play.server).land(account);
        // The garden shop idle, and the recipe's parts, harvested before: 5 corn and 3 tomatoes.
        land.gardenRecipe = 0;
        land.cart.put(1, 5);
        land.cart.put(2, 3);
        Play.press(ShopPlay.RIGHT_SOFT);
        ShopPlay.choose(Strings3.farmLabel);
        Play.waitFor("the land with its goods", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == LandMapScreen.instance && GameState4.state == 25
                        && LandMapScreen.ownerId == account.id && EntryRecord.findById(LandMapScreen.cartItems, 2) != null;
            }
        });
        Thread.sleep(500);
    }

    private static void openGardenShop() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        ShopPlay.choose(Strings3.gardenShopTitle);
        Play.waitFor("the garden shop", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
    }

    @Test
    public void aARecipeWithItsPartsStartsAndShowsTheTimeLeft() throws Exception {
        openGardenShop();
        Play.press('5');
        Play.waitFor("the recipe started", new Play.Condition() {
            public boolean holds() { return land.gardenRecipe == 1 && LandMapScreen.landTier == 1; }
        });
        assertEquals(0, land.count(land.cart, 1));
        assertEquals(0, land.count(land.cart, 2));
        assertEquals(30 * 60, LandMapScreen.ownerLevel, 5);
        Play.waitFor("the parts gone from the cart", new Play.Condition() {
            public boolean holds() { return EntryRecord.findById(LandMapScreen.cartItems, 1) == null; }
        });
        openGardenShop();
        assertEquals("the time-left tab", 1, Hud3.activeTab);
    }

    @Test
    public void bARecipeWhosePartsAreNotHeldIsRefused() throws Exception {
        Play.press('*');
        assertEquals(0, Hud3.activeTab);
        Play.press('5');
        assertEquals(Strings3.missingItemPrefix + "Corn", ShopPlay.answer(true));
        Thread.sleep(300);
        assertEquals(1, land.gardenRecipe);
        assertSame(Hud3.instance, Navigator.currentScreen);
    }

    @Test
    public void cTheTimeLeftRowFinishesForGemsThenHandsTheItemOver() throws Exception {
        final int gems = account.gems;
        final int compost = land.count(land.tools, 113);
        Play.press('#');
        assertEquals(1, Hud3.activeTab);
        Play.press('5');
        assertEquals("Finish it now for " + ShopService.FINISH_COST + " gems?", ShopPlay.answer(true));
        Play.waitFor("finished", new Play.Condition() {
            public boolean holds() { return LandMapScreen.ownerLevel == 0; }
        });
        assertEquals(gems - ShopService.FINISH_COST, account.gems);
        assertEquals(account.gems, MidletContext.user.balances[2]);
        // The row closed the panel; opened again, the time-left row hands the item over.
        openGardenShop();
        assertEquals(1, Hud3.activeTab);
        Play.press('5');
        Play.waitFor("the compost made", new Play.Condition() {
            public boolean holds() { return land.count(land.tools, 113) == compost + 1 && LandMapScreen.landTier == 0; }
        });
        assertEquals(0, land.gardenRecipe);
        assertNotNull(LandMapScreen.findStoredItem(113));
    }
}
