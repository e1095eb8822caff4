package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.ShopService;
import unnamed.EntryRecord;
import unnamed.Hud3;
import unnamed.MenuItem3;
import unnamed.Strings3;

/**
 * J08, the bag: menu A's Items entry shows the carried items in the item panel; an item's menu uses
 * it (action 26 uses one up, action 100 asks before it opens the wheel's angle box); the panel's
 * left soft key throws an item away after asking, but not an item of the avatar's body; the tools
 * menu's bulk entries use every carried item of kind 50, 40 or 30.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ItemsTest {
    private static ShopService.Holdings bag;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        bag = ShopService.of(Play.server).holdings(Play.server.account("player1"));
    }

    // Menu A, Items: the panel with the bag's items, those of kinds 30 and 40 left out.
    private static Vector openBag() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.itemsLabel);
        Play.waitFor("the item panel", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
        Vector rows = new Vector();
        Vector items = MidletContext.items;
        for (int i = 0; i < items.size(); i++) {
            EntryRecord item = (EntryRecord) items.elementAt(i);
            int kind = ShopService.item(item.id).kind;
            if (kind != 30 && kind != 40) {
                rows.addElement(item.label);
            }
        }
        return rows;
    }

    private static void closeBag() throws Exception {
        Play.press(ShopPlay.RIGHT_SOFT);
        Play.waitFor("the panel closed", new Play.Condition() {
            public boolean holds() { return !Hud3.open; }
        });
    }

    @Test
    public void aTheBagShowsTheCarriedItems() throws Exception {
        Vector rows = openBag();
        assertEquals(7, MidletContext.items.size());
        assertEquals("Plain clothes", rows.elementAt(0));
        assertEquals(5, rows.size());
        ShopPlay.select(3);
        assertEquals("Rose", Hud3.infoLines.elementAt(0));
        assertEquals(Strings3.quantityLabel + 2, Hud3.infoLines.elementAt(1));
        // The panel ends at the fifth row: the firework (kind 40) and the balloon (30) are not in it.
        ShopPlay.select(6);
        assertEquals(4, Hud3.selectedIndex);
        assertEquals("Old hat", Hud3.infoLines.elementAt(0));
        closeBag();
    }

    @Test
    public void bEatingUsesOneUp() throws Exception {
        Vector rows = openBag();
        ShopPlay.select(rows.indexOf("Bread"));
        Play.press('5');
        ShopPlay.choose("Eat");
        Play.waitFor("the bread eaten", new Play.Condition() {
            public boolean holds() { return bag.count(202) == 2 && count(202) == 2; }
        });
        closeBag();
    }

    @Test
    public void cTheWheelTicketAsksFirst() throws Exception {
        Vector rows = openBag();
        ShopPlay.select(rows.indexOf("Wheel ticket"));
        Play.press('5');
        ShopPlay.choose("Spin the wheel");
        assertEquals(Strings3.spinConfirmText, ShopPlay.answer(false));
        assertNull("no: nothing more", Navigator.menu);
        assertEquals(2, bag.count(201));
        Play.press('5');
        ShopPlay.choose("Spin the wheel");
        assertEquals(Strings3.spinConfirmText, ShopPlay.answer(true));
        // The spin options (SpinModeMenu, the built copy of ItemUseAction7's row): the entered angle's box.
        ShopPlay.choose("Quay nh\u1eadp g\u00f3c");
        assertEquals("yes: the wheel's angle", "Nh\u1eadp g\u00f3c quay:", ShopPlay.textBox().getTitle());
        ShopPlay.textBox().setString("");
        javax.microedition.lcdui.Display.getDisplay(MidletContext.midlet).setCurrent(Navigator.canvas);
        closeBag();
    }

    @Test
    public void dThrowingAwayAsksFirst() throws Exception {
        Vector rows = openBag();
        ShopPlay.select(rows.indexOf("Old hat"));
        Play.press(ShopPlay.LEFT_SOFT);
        assertEquals(Strings3.sellPrompt, ShopPlay.answer(false));
        Thread.sleep(300);
        assertEquals(1, bag.count(206));
        Play.press(ShopPlay.LEFT_SOFT);
        assertEquals(Strings3.sellPrompt, ShopPlay.answer(true));
        Play.waitFor("the hat gone", new Play.Condition() {
            public boolean holds() { return bag.count(206) == 0 && count(206) == 0; }
        });
        assertSame("the panel shows the bag again", Hud3.instance, Navigator.currentScreen);
        closeBag();
    }

    @Test
    public void eTheBodysClothesStay() throws Exception {
        Vector rows = openBag();
        ShopPlay.select(rows.indexOf("Plain clothes"));
        Play.press(ShopPlay.LEFT_SOFT);
        Thread.sleep(300);
        assertNull("no question", Navigator.dialog);
        assertEquals(1, bag.count(1));
        closeBag();
    }

    @Test
    public void fTheBulkEntriesUseUpKinds50_40_30() throws Exception {
        int[][] kinds = {{203, 0}, {204, 1}, {205, 2}};
        for (int i = 0; i < kinds.length; i++) {
            final int id = kinds[i][0];
            assertTrue(bag.count(id) > 0);
            Play.press(ShopPlay.LEFT_SOFT);
            ShopPlay.pick(ShopPlay.indexOfAction("unnamed.SettingsMenuBuilder"));
            Play.waitFor("the tools menu", new Play.Condition() {
                public boolean holds() { return ShopPlay.indexOfAction("unnamed.MenuLoader") >= 0; }
            });
            ShopPlay.pick(ShopPlay.indexOfAction("unnamed.MenuLoader"));
            Play.waitFor("the bulk menu", new Play.Condition() {
                public boolean holds() { return ShopPlay.indexOfAction("unnamed.UseKind50ItemsAction") == 0; }
            });
            ShopPlay.pick(kinds[i][1]);
            Play.waitFor("every item of the kind used", new Play.Condition() {
                public boolean holds() { return bag.count(id) == 0 && count(id) == 0; }
            });
        }
        assertEquals("the others stay", 2, bag.count(202));
    }

    private static int count(int id) {
        EntryRecord item = EntryRecord.findById(MidletContext.items, id);
        return item == null ? 0 : item.count;
    }
}
