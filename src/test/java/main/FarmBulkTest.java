package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.FarmService;
import unnamed.Flags3;
import unnamed.GameUtils;
import unnamed.LandMapScreen;
import unnamed.Monster2;
import unnamed.PlayerUnit;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * A05: the farm's bulk actions, from the home menu's farm tools (menu B 0) on one's land: each
 * sends its requests for the whole land and the stand-in does them; the replies it waits for
 * (GameUtils.dispatchFlag) are matched only after the anti-tamper offset, which the shipped
 * auto.pak leaves at 37, so a pass that waits ends on its retry prompt after 20 s (feed all
 * keeps waiting), and a top-up's wait flag stays set once it has timed out.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FarmBulkTest {
    private static int owner;

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        // Enough of every tool for a pass over the land (fewer are bought first: see the sowing).
        for (FarmService.Tool tool : FarmService.TOOLS) {
            FarmPlay.land().tools.put(tool.id, 99);
        }
        owner = FarmPlay.land().owner.id;
        FarmPlay.enterLand();
    }

    /** Menu B, farm tools, then the sub-menu and its entry. */
    private static void tools(String... labels) throws Exception {
        FarmPlay.onLand();
        Play.press(-7);
        FarmPlay.choose(Texts.farmMenuLabels[0][3]);
        for (String label : labels) {
            FarmPlay.choose(label);
        }
    }

    /** The pass's reply never matched: after 20 s it offers to try again; closed here. */
    private static void retryPrompt() throws Exception {
        FarmPlay.waitFor("the retry prompt", new Play.Condition() {
            public boolean holds() {
                try {
                    return Texts.copyErrors[1].equals(FarmPlay.menuTitle());
                } catch (Exception e) {
                    return false;
                }
            }
        }, 30000);
        assertEquals(0, FarmPlay.index(Texts.buttonLabels[2]));
        FarmPlay.choose(Strings3.backLabel);
        // A menu's flag left set would keep MessageFilter3 dropping the server's notice.
        assertFalse(opened("FarmMenuBuilder") || opened("MainMenuBuilder2"));
    }

    private static boolean opened(String menu) throws Exception {
        Field opened = Class.forName("unnamed." + menu).getDeclaredField("opened");
        opened.setAccessible(true);
        return opened.getBoolean(null);
    }

    @Test
    public void aWeedingFindsRipeCropsAndHarvestAllWaitsForItsReply() throws Exception {
        int corn = FarmPlay.land().count(FarmPlay.land().cart, 1);
        tools(Texts.farmMenuLabels[0][0], Texts.farmActions[1][0]);
        FarmPlay.waitLog("USE " + owner + " 2 123");
        FarmPlay.waitLog("USE " + owner + " 3 124");
        assertFalse(FarmPlay.land().plots.get(2).weeds);
        assertFalse(FarmPlay.land().plots.get(3).pests);
        // Plots 0 and 1 are ripe: harvest them first.
        FarmPlay.waitQuestion(Texts.harvestWarnings[2]);
        FarmPlay.choose(Texts.buttonLabels[1]);
        FarmPlay.waitLog("HARVEST " + owner + " 0 0");
        FarmPlay.waitLog("HARVEST " + owner + " 1 0");
        assertEquals(corn + 6, FarmPlay.land().count(FarmPlay.land().cart, 1));
        assertEquals(-1, FarmPlay.land().plots.get(0).cropId);
        retryPrompt();
    }

    @Test
    public void bTreatTheSickUsesTheMedicineOfTheKind() throws Exception {
        tools(Texts.farmMenuLabels[0][1], Texts.sellAnimalActions[1][0]);
        // The pig (52) takes medicine 118.
        FarmPlay.waitLog("USE " + owner + " 1 118");
        assertFalse(FarmPlay.land().plantings.get(1).sick);
        retryPrompt();
    }

    @Test
    public void cFeedAllFeedsTheHungryAndKeepsWaiting() throws Exception {
        tools(Texts.farmMenuLabels[0][1], Texts.sellAnimalActions[1][2]);
        FarmPlay.waitLog("USE " + owner + " 0 122");
        assertEquals(100, FarmPlay.land().plantings.get(0).health);
        // The land comes again with the chicken fed, and the reply (65) came before it; the
        // pass still waits, since 65 is matched only as 65 + 37.
        Play.waitFor("the chicken fed", new Play.Condition() {
            public boolean holds() { return ((Monster2) LandMapScreen.plantings.elementAt(0)).health == 100; }
        });
        assertTrue(Flags3.feedPending);
        assertEquals(null, Navigator.dialog);
    }

    @Test
    public void dFertilizeAllOffersTheFertilizersHeld() throws Exception {
        tools(Texts.farmMenuLabels[0][0], Texts.farmActions[1][1], "Fertilizer(99)");
        FarmPlay.waitLog("USE " + owner + " 3 111");
        FarmPlay.waitLog("USE " + owner + " 4 111");
        assertEquals(70, FarmPlay.land().plots.get(3).moisture);
        retryPrompt();
    }

    @Test
    public void eWaterAllWatersEveryPlot() throws Exception {
        assertTrue(FarmPlay.land().plots.get(3).needsWater);
        tools(Texts.farmMenuLabels[0][0], Texts.farmActions[1][4]);
        FarmPlay.waitMessage(Texts.cellTexts[1][0]);
        for (int i = 0; i < 8; i++) {
            FarmPlay.waitLog("USE " + owner + " " + i + " 100");
        }
        assertFalse(FarmPlay.land().plots.get(3).needsWater);
        FarmPlay.ok();
    }

    @Test
    public void fCureAndCleanAllCaresForTheAnimalsInNeed() throws Exception {
        tools(Texts.farmMenuLabels[0][1], Texts.sellAnimalActions[1][1]);
        FarmPlay.waitLog("USE " + owner + " 1 121");
        FarmPlay.waitLog("USE " + owner + " 2 120");
        assertFalse(FarmPlay.land().plantings.get(1).needs[0]);
        assertFalse(FarmPlay.land().plantings.get(2).needs[1]);
        retryPrompt();
    }

    @Test
    public void gCareForAllTakesTheGardenShopsItemAndFindsNothingLeft() throws Exception {
        // The garden shop's recipe done: the land comes again with no time left on it.
        FarmPlay.land().gardenDoneAt = System.currentTimeMillis();
        FarmPlay.farm().touch(FarmPlay.land());
        Play.waitFor("the recipe done", new Play.Condition() {
            public boolean holds() { return LandMapScreen.ownerLevel == 0 && LandMapScreen.landTier == 1; }
        });
        int compost = FarmPlay.land().count(FarmPlay.land().tools, 113);
        tools(Texts.farmMenuLabels[0][2]);
        FarmPlay.waitLog("USE " + owner + " 7 100");
        FarmPlay.waitMessage(Texts.resultTexts[1][6]);
        // The made item taken (92, the shop's stand-in) before the pass.
        assertEquals(0, FarmPlay.land().gardenRecipe);
        assertEquals(compost + 1, FarmPlay.land().count(FarmPlay.land().tools, 113));
        assertEquals(1, LandMapScreen.findStoredItem(113).count);
        assertEquals(0, LandMapScreen.landTier);
        FarmPlay.ok();
    }

    @Test
    public void gFertilizingInCareForAllGoesToThePlotsOwnNumber() throws Exception {
        // Plot 2 alone is due fertilizer (plots 0 and 1 are empty): it gets it, by its own number.
        FarmService.Plot tomato = FarmPlay.land().plots.get(2);
        tomato.age(110 - tomato.growMinutes());
        tomato.moisture = 50;
        FarmPlay.farm().touch(FarmPlay.land());
        Play.waitFor("the tomato due", new Play.Condition() {
            public boolean holds() { return ((PlayerUnit) LandMapScreen.plots.elementAt(2)).moisture == 50; }
        });
        tools(Texts.farmMenuLabels[0][2]);
        FarmPlay.waitLog("USE " + owner + " 2 111");
        assertEquals(80, tomato.moisture);
        retryPrompt();
    }

    @Test
    public void hSellGrownAnimalsOfAKind() throws Exception {
        int gold = FarmPlay.land().owner.gold;
        tools(Texts.farmMenuLabels[0][1], Texts.sellAnimalActions[1][3], "Sheep");
        FarmPlay.waitLog("SELL " + owner + " 2 0");
        assertEquals(-1, FarmPlay.land().plantings.get(2).kind);
        assertEquals(gold + 140, FarmPlay.land().owner.gold);
        retryPrompt();
    }

    @Test
    public void iTillAllThenSowAllBuysSeedsAndSows() throws Exception {
        tools(Texts.farmMenuLabels[0][0], Texts.farmActions[1][5]);
        FarmPlay.waitQuestion("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n l\u00e0m \u0111\u1ea5t?\n(C\u00e2y c\u0169 s\u1ebd b\u1ecb ph\u00e1 n\u1ebfu c\u00f3)");
        FarmPlay.choose(Texts.buttonLabels[0]);
        FarmPlay.waitLog("PLANT " + owner + " 4 -1");
        FarmPlay.waitQuestion("\u0110\u00e3 l\u00e0m \u0111\u1ea5t xong! Gieo h\u1ea1t lu\u00f4n?");
        assertEquals(-1, FarmPlay.land().plots.get(4).cropId);
        FarmPlay.choose(Texts.buttonLabels[0]);
        FarmPlay.choose("Corn(5)");
        // 5 seeds for 8 plots: up to 99 bought first and its reply waited for 20 s (the flag
        // stays set after it), then every plot sown.
        FarmPlay.waitLog("BUY 1 94 1");
        assertEquals(99, FarmPlay.land().count(FarmPlay.land().seeds, 1));
        FarmPlay.waitFor("the sowing", new Play.Condition() {
            public boolean holds() { return FarmPlay.farm().log(FarmPlay.land()).contains("PLANT " + owner + " 7 1"); }
        }, 25000);
        assertEquals(1, FarmPlay.land().plots.get(7).cropId);
        assertTrue(Flags3.requestPending);
        retryPrompt();
    }

    @Test
    public void zTheRepliesAreMatchedAfterTheOffsetOfTheShippedResourceText() throws Exception {
        Field offset = GameUtils.class.getDeclaredField("dispatchOffset");
        offset.setAccessible(true);
        assertEquals((byte) 37, offset.get(null));
        // Reply 52 (harvested) clears nothing; 52 - 37 = 15 clears the harvest-all wait.
        Flags3.selectPending = true;
        GameUtils.dispatchFlag((byte) 52);
        assertTrue(Flags3.selectPending);
        GameUtils.dispatchFlag((byte) (52 - 37));
        assertFalse(Flags3.selectPending);
    }
}
