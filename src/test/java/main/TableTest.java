package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import gameserver.TableService;
import unnamed.BattleBoard;
import unnamed.BattleScene;
import unnamed.Dialogs;
import unnamed.Navigator2;
import unnamed.PlatformFlags;
import unnamed.RecordData2;
import unnamed.Strings3;
import unnamed.Texts;

/**
 * J15, the room picker and a seated table: the lobby (area 3, which the tools menu's "change map"
 * offers, as autologin's vaoOngame enters it) lists the rooms, a room its tables; a table asking more money
 * than the player has asks to top up, a locked one asks for its password (a wrong one is refused),
 * then the player sits at the dice table, sets a stake within the limit and plays a round, then a
 * second one at the same table, and joins another table, which starts with an empty board.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class TableTest {
    private static GameServer.Account account;
    private static TableService tables;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        tables = TableService.of(Play.server);
        tables.roundMillis = 2500;
        // The lobby: the tools menu's "change map".
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Texts.menuTitles[0][0]);
        ShopPlay.choose(Texts.changeMapLabel);
        ShopPlay.choose("Lobby 3 (0)");
        Play.waitFor("the room list", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Navigator2.getInstance(); }
        });
        // The mode switch's waiting text is gone with no key, and the canvas is on show.
        assertTrue(Navigator.dialog == null);
        assertTrue(ShopPlay.shown() == Navigator.canvas);
        Thread.sleep(500);
        Play.press(ShopPlay.FIRE);
        Play.waitFor("the room's tables", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Dialogs.getInstance() && Dialogs.getInstance().records.size() == 4; }
        });
    }

    private static void pickTable(int index) throws Exception {
        Play.waitFor("the table list", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Dialogs.getInstance() && Navigator.dialog == null; }
        });
        while (Dialogs.getInstance().selection > 0) {
            Play.press('2');
        }
        for (int i = 0; i < index; i++) {
            Play.press('8');
        }
        assertEquals(index, Dialogs.getInstance().selection);
        Play.press(ShopPlay.FIRE);
    }

    @Test
    public void a_tooLittleMoneyAsksForATopUp() throws Exception {
        RecordData2 rich = (RecordData2) Dialogs.getInstance().records.elementAt(3);
        assertTrue(rich.count > MidletContext.user.balances[0]);
        pickTable(3);
        assertEquals(Strings3.rechargeQuestion, ShopPlay.answer(false));
        assertEquals(-1, tables.tables[0][3].owner);
        assertEquals(Dialogs.getInstance(), Navigator.currentScreen);
    }

    @Test
    public void b_aLockedTableAsksForItsPassword() throws Exception {
        assertTrue(((RecordData2) Dialogs.getInstance().records.elementAt(2)).enabled);
        pickTable(2);
        ShopPlay.enter("0000");
        Thread.sleep(500);
        assertTrue(Navigator.currentScreen != BattleBoard.instance);
        assertEquals(-1, tables.tables[0][2].owner);
        Play.waitFor("the notice closed", new Play.Condition() {
            public boolean holds() {
                if (Navigator.dialog != null) {
                    try { Play.press(ShopPlay.FIRE); } catch (InterruptedException e) { }
                }
                return Navigator.dialog == null;
            }
        });
        Dialogs.getInstance().show();
        pickTable(2);
        ShopPlay.enter("1234");
        Play.waitFor("the dice table", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == BattleBoard.instance; }
        });
        assertEquals(account.id, tables.tables[0][2].owner);
        assertEquals("player1", BattleScene.findSeat(account.id).label);
    }

    @Test
    public void c_theStakeStaysWithinTheLimit() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        // On a touch phone too the open menu (its highlighted row) is drawn over the table.
        Image image = Image.createImage(Navigator.screenWidth, Navigator.screenHeight);
        PlatformFlags.touchEnabled = true;
        try {
            Play.paint(Navigator.currentScreen, image);
        } finally {
            PlatformFlags.touchEnabled = false;
        }
        int[] pixels = new int[Navigator.screenWidth * Navigator.screenHeight];
        image.getRGB(pixels, 0, Navigator.screenWidth, 0, 0, Navigator.screenWidth, Navigator.screenHeight);
        int highlighted = 0;
        for (int i = 0; i < pixels.length; i++) {
            highlighted += (pixels[i] & 0xFFFFFF) == 0x335588 ? 1 : 0;
        }
        assertTrue(highlighted > 0);
        ShopPlay.choose(Strings3.kickText);
        ShopPlay.choose(Strings3.sitLabel);
        ShopPlay.enter(String.valueOf(account.gold + 1000));
        Thread.sleep(800);
        assertEquals(100, tables.tables[0][2].stake);
        if (Navigator.dialog != null) {
            Play.press(ShopPlay.FIRE);
        }
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.kickText);
        ShopPlay.choose(Strings3.sitLabel);
        ShopPlay.enter("200");
        Play.waitFor("the stake set", new Play.Condition() {
            public boolean holds() { return tables.tables[0][2].stake == 200; }
        });
    }

    @Test
    public void d_aRoundIsPlayedAndPaid() throws Exception {
        playRound();
    }

    @Test
    public void e_aSecondRoundIsPlayedAtTheSameTable() throws Exception {
        playRound();
    }

    @Test
    public void f_anotherTableIsJoinedFresh() throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.exitMenuLabel);
        Play.waitFor("the room's tables", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Dialogs.getInstance() && Dialogs.getInstance().records.size() == 4; }
        });
        assertEquals(-1, tables.tables[0][2].owner);
        pickTable(1);
        Play.waitFor("the other table", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == BattleBoard.instance && tables.tables[0][1].owner == account.id; }
        });
        // No dice and no chips of the last table; Start for its owner.
        assertEquals(0, BattleBoard.instance.dice.length);
        for (byte[] row : BattleBoard.instance.cells) {
            for (byte chips : row) {
                assertEquals(0, chips);
            }
        }
        Play.waitFor("the start label", new Play.Condition() {
            public boolean holds() { return BattleBoard.instance.centerButton != null && Strings3.readyText.equals(BattleBoard.instance.centerButton.label); }
        });
    }

    /** The owner starts a round, puts two chips on face 3, and the dice pay the table. */
    private static void playRound() throws Exception {
        final int before = account.gold;
        // The owner starts once the others (the house) are ready: the centre soft key.
        Play.waitFor("the start label", new Play.Condition() {
            public boolean holds() {
                return BattleBoard.instance.centerButton != null && Strings3.readyText.equals(BattleBoard.instance.centerButton.label)
                        && Navigator.dialog == null;
            }
        });
        Play.press(ShopPlay.FIRE);
        Thread.sleep(500);
        Play.waitFor("bets open", new Play.Condition() {
            public boolean holds() { return BattleBoard.instance.redraw; }
        });
        assertEquals(0, BattleBoard.instance.dice.length);
        Play.press('3');
        Play.press('3');
        Play.waitFor("two chips on face 3", new Play.Condition() {
            public boolean holds() { return BattleBoard.instance.cells[1][2] == 2; }
        });
        Play.waitFor("the dice", new Play.Condition() {
            public boolean holds() { return !tables.tables[0][2].running && !BattleBoard.instance.redraw; }
        });
        int shown = 0;
        for (byte d : tables.tables[0][2].dice) {
            shown += d == 2 ? 1 : 0;
        }
        int won = shown > 0 ? 2 * 200 * shown : -400;
        assertEquals(won, tables.tables[0][2].results[1]);
        assertEquals(before + won, account.gold);
        Play.waitFor("the seat's money", new Play.Condition() {
            public boolean holds() { return BattleScene.findSeat(account.id).nextBubble() == account.gold; }
        });
    }
}
