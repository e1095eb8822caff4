package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.imageio.ImageIO;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.FarmService;
import unnamed.BoardItem;
import unnamed.Catalog2;
import unnamed.EntryRecord;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.Hud3;
import unnamed.LandMapScreen;
import unnamed.MapMarker;
import unnamed.MenuItem3;
import unnamed.Monster2;
import unnamed.PlayerUnit;
import unnamed.Position;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * J06: one's land, entered from the home menu: its plots and plantings laid out with the markers
 * and their countdown, menu A's care and build entries in area 25, the harvest and sow modes, the
 * care tour with its tools, the build panel's tabs (buildings, tools) and the cart, the buy-land
 * marker and the plot upgrade.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class FarmTest {

    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        FarmPlay.enterLand();
    }

    private static PlayerUnit plot(int i) {
        return (PlayerUnit) LandMapScreen.plots.elementAt(i);
    }

    private static BoardItem marker(int kind) {
        for (int i = 0; i < GameState4.markers.size(); i++) {
            Object m = GameState4.markers.elementAt(i);
            if (m instanceof BoardItem && ((MapMarker) m).kind2 == kind) {
                return (BoardItem) m;
            }
        }
        return null;
    }

    private static int cart(int id) {
        EntryRecord item = LandMapScreen.findCartItem(id);
        return item == null ? 0 : item.count;
    }

    /**
     * The centre key on a plot's slot (plots.size() is the buy-land marker's), whose Info the land
     * gives a player facing that slot; its cursor is put there as the walk would.
     */
    private static void selectSlot(int index) throws Exception {
        Position origin = LandMapScreen.getInstance().plotOrigins[index / 12];
        LandMapScreen.cursor.x = origin.x + index % 12 / 4;
        LandMapScreen.cursor.y = origin.y + index % 12 % 4;
        LandMapScreen.getInstance().centerButton = new MenuItem3(Strings3.infoLabel, 0);
        Play.press('5');
    }

    /** The land's menu (left soft key), care, then one of the care menu's modes. */
    private static void careMenu(String mode) throws Exception {
        Play.press(-6);
        FarmPlay.choose(Texts.farmMenuLabels[1][2]);
        FarmPlay.choose(mode);
    }

    @Test
    public void aTheLandIsLaidOutWithItsPlotsPlantingsAndMarkers() throws Exception {
        assertEquals(FarmPlay.land().owner.id, LandMapScreen.ownerId);
        assertEquals(8, LandMapScreen.plots.size());
        assertEquals(4, LandMapScreen.plantings.size());
        // Plot 0 of block 0 at its tile, ripe corn; plot 5 empty; all in the markers.
        assertEquals(1, plot(0).cropId);
        assertEquals(5, plot(0).stage);
        assertEquals(-1, plot(5).cropId);
        assertEquals(LandMapScreen.getInstance().plotOrigins[0].x, plot(0).tileX);
        assertTrue(GameState4.markers.contains(plot(7)));
        assertEquals(50, ((Monster2) LandMapScreen.plantings.elementAt(0)).typeId);
        assertEquals(12, LandMapScreen.farmTools.size());
        // The garden shop's sign counts its recipe down ("hoan thanh" once done).
        BoardItem sign = marker(1029);
        assertNotNull(sign);
        assertNotNull(marker(846));
        assertEquals(1, LandMapScreen.landTier);
        final int left = LandMapScreen.ownerLevel;
        assertTrue(left > 60 && left <= 120);
        Play.waitFor("the countdown", new Play.Condition() {
            public boolean holds() { return LandMapScreen.ownerLevel < left - 1; }
        });
        LandMapScreen.resetCounterA = -1;
        sign.paint(Image.createImage(200, 200).getGraphics());
        assertTrue(LandMapScreen.resetCounterA > 0);
        // The land is drawn in map coordinates; its HUD, menus and soft keys on the whole canvas.
        assertEquals(0, Play.paint(LandMapScreen.getInstance(), Image.createImage(Navigator.screenWidth, Navigator.screenHeight)).getTranslateY());
    }

    @Test
    public void bMenuAInArea25HasTheCareAndBuildEntriesAndTheBuildPanelBuys() throws Exception {
        Play.press(-6);
        assertTrue(FarmPlay.index(Texts.farmMenuLabels[1][2]) >= 0);
        FarmPlay.choose(Texts.farmMenuLabels[1][0]);
        Play.waitFor("the build panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance; }
        });
        // The catalog tab: the land options, then the building types; the first one is the chicken.
        int gold = FarmPlay.land().owner.gold;
        for (int i = 0; i < 2; i++) {
            Play.press('6');
        }
        Play.press('5');
        FarmPlay.choose(Navigator.formatValue(400) + " " + Strings3.goldUnit);
        Play.waitFor("the chicken built", new Play.Condition() {
            public boolean holds() { return LandMapScreen.plantings.size() == 5 && LandMapScreen.plots != null; }
        });
        assertEquals(gold - 400, FarmPlay.land().owner.gold);
        assertEquals(5, FarmPlay.land().plantings.size());
        // The land, asked for again after the charge, is laid out over the panel.
        FarmPlay.onLand();
    }

    @Test
    public void cTheHarvestModeHarvestsTheRipePlot() throws Exception {
        final int corn = cart(1);
        careMenu(Strings3.harvestLabel);
        Play.press('5');
        FarmPlay.waitLog("HARVEST 1 0 0");
        Play.waitFor("the corn in the cart", new Play.Condition() {
            public boolean holds() { return cart(1) == corn + 3; }
        });
        assertEquals(-1, FarmPlay.land().plots.get(0).cropId);
        // Harvested, the plot is finished (stage 6) until the land comes again with it empty.
        assertEquals(6, plot(0).stage);
        Play.waitFor("the land again", new Play.Condition() {
            public boolean holds() { return plot(0).cropId == -1; }
        });
        // The select mode's cancel key; the home menu's key comes back.
        Play.press(-6);
        assertEquals(-1, LandMapScreen.cursorIndex);
        assertEquals(GameEngine.getInstance().rightButton, LandMapScreen.getInstance().rightButton);
        FarmPlay.onLand();
    }

    @Test
    public void dTheSowModeSowsTheChosenSeedOnAnEmptyPlot() throws Exception {
        careMenu(Strings3.sowLabel);
        FarmPlay.choose("Corn(5)");
        // The cursor from plot 0 to plot 5: a column on (4), one down (5).
        Play.press('6');
        Play.press('8');
        assertEquals(5, LandMapScreen.cursorIndex);
        Play.press('5');
        FarmPlay.waitLog("PLANT 1 5 1");
        FarmService.Plot sown = FarmPlay.land().plots.get(5);
        assertEquals(1, sown.cropId);
        assertEquals(4, FarmPlay.land().count(FarmPlay.land().seeds, 1));
        Play.waitFor("the corn on the land", new Play.Condition() {
            public boolean holds() { return plot(5).cropId == 1 && plot(5).stage == 0; }
        });
        Play.press(-6);
        assertEquals(-1, LandMapScreen.cursorIndex);
        FarmPlay.onLand();
    }

    @Test
    public void eTheCareTourUsesTheToolOnTheAnimalInNeed() throws Exception {
        careMenu(Strings3.careLabel);
        // The first planting in need: the pig (planting 1), whose need 0 the bandage (121) meets.
        Play.waitFor("the pig framed", new Play.Condition() {
            public boolean holds() {
                return GameState4.selected == LandMapScreen.findPlantingById(1) && LandMapScreen.getInstance().centerButton != null;
            }
        });
        Play.press('5');
        FarmPlay.waitLog("USE 1 1 121");
        assertTrue(!FarmPlay.land().plantings.get(1).needs[0]);
        Play.press(-6);
    }

    @Test
    public void gTheToolsTabSellsToolsByTheQuantityTyped() throws Exception {
        FarmPlay.onLand();
        final unnamed.EntryRecord fertilizer = unnamed.EntryRecord.findById(LandMapScreen.farmTools, 111);
        final int before = fertilizer.count;
        Play.press(-6);
        FarmPlay.choose(Texts.farmMenuLabels[1][0]);
        Play.waitFor("the build panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance; }
        });
        // The second tab: the tools for sale, the fertilizer first; 3 of them, for 15 gold.
        Play.press('#');
        Play.press('3');
        Play.press('5');
        FarmPlay.choose(Navigator.formatValue(15) + " " + Strings3.goldUnit);
        FarmPlay.waitLog("BUY 111 3 1");
        Play.waitFor("the fertilizer bought", new Play.Condition() {
            public boolean holds() { return fertilizer.count == before + 3; }
        });
        assertEquals(before + 3, FarmPlay.land().count(FarmPlay.land().tools, 111));
        Play.press(-7);
        FarmPlay.onLand();
    }

    @Test
    public void fTheCartSellsItsGoods() throws Exception {
        FarmPlay.onLand();
        final int corn = cart(1);
        assertTrue(corn > 0);
        int gold = FarmPlay.land().owner.gold;
        Play.press(-6);
        FarmPlay.choose(Texts.farmMenuLabels[1][0]);
        Play.waitFor("the build panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance; }
        });
        // The third tab holds the cart; its first entry is the corn.
        Play.press('#');
        Play.press('#');
        Play.press('5');
        FarmPlay.waitLog("SELL_GOODS 1 1 " + corn);
        Play.waitFor("the corn sold", new Play.Condition() {
            public boolean holds() { return cart(1) == 0; }
        });
        assertEquals(gold + corn * 10, FarmPlay.land().owner.gold);
        assertEquals(gold + corn * 10, main.MidletContext.user.balances[0]);
    }

    @Test
    public void hTheBuyLandMarkerBuysAPlot() throws Exception {
        FarmPlay.onLand();
        final FarmService.Land land = FarmPlay.land();
        int gold = land.owner.gold;
        land.owner.gold = FarmService.PLOT_PRICE - 1;
        selectSlot(8);
        FarmPlay.waitMessage(FarmService.CANNOT_PAY);
        FarmPlay.ok();
        land.owner.gold = gold;
        selectSlot(8);
        FarmPlay.waitQuestion("Buy plot 9 for " + FarmService.PLOT_PRICE + " coins?");
        FarmPlay.choose(Strings3.yesLabel);
        // Paid, and the land, asked for again, comes with the plot.
        Play.waitFor("the ninth plot", new Play.Condition() {
            public boolean holds() { return LandMapScreen.plots.size() == 9; }
        });
        assertEquals(9, land.plots.size());
        assertEquals(gold - FarmService.PLOT_PRICE, land.owner.gold);
        assertEquals(land.owner.gold, main.MidletContext.user.balances[0]);
        FarmPlay.onLand();
    }

    @Test
    public void iThePlotMenuUpgradesTheFirstPlot() throws Exception {
        final FarmService.Land land = FarmPlay.land();
        int gold = land.owner.gold;
        // The land sent again after the last purchase can reset the input and the centre button.
        for (int i = 0; i < 10 && FarmPlay.index(Strings3.upgradeLabel) < 0; i++) {
            selectSlot(0);
        }
        FarmPlay.choose(Strings3.upgradeLabel);
        FarmPlay.waitQuestion("Upgrade plot 1 for " + FarmService.UPGRADE_PRICE + " coins?");
        FarmPlay.choose(Strings3.yesLabel);
        Play.waitFor("plot 1 upgraded", new Play.Condition() {
            public boolean holds() { return plot(0).variant == 2; }
        });
        assertEquals(2, land.plots.get(0).level);
        assertEquals(gold - FarmService.UPGRADE_PRICE, land.owner.gold);
        assertEquals(land.owner.gold, main.MidletContext.user.balances[0]);
    }

    // A planting whose stage sprite is replaced by a shorter image is drawn with the new frame height.
    @Test
    public void jAPlantingIsPaintedAfterItsStageSpriteChangesHeight() throws Exception {
        Monster2 planting = (Monster2) LandMapScreen.plantings.elementAt(0);
        int sprite = Catalog2.getBuildingType(planting.typeId).stageSprites[planting.stage];
        for (int height : new int[] {64, 8}) {
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(new BufferedImage(16, height, BufferedImage.TYPE_INT_RGB), "png", png);
            Catalog2.storeSheet(sprite, png.toByteArray());
            planting.paint(Image.createImage(200, 200).getGraphics());
        }
        assertEquals(4, planting.frameHeight);
    }
}
