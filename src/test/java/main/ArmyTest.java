package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.ArmyService;
import gameserver.GameServer;
import unnamed.Hud3;
import unnamed.ListScreen;
import unnamed.Strings3;

/**
 * J18, the army from menu A: the form sends an army against another player (SendArmiesAction; both fields are
 * required) and the battle is reported; a unit moves into an army (ArmyUnitAction; a full army refuses); a
 * skill is upgraded with gems and with coins (SkillLevelUpAction2, SkillLevelUpAction1); the
 * battle reports list the opponent, the points and the outcome (BattleReportButton).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ArmyTest {
    private static GameServer.Account account;
    private static ArmyService.Forces forces;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        forces = ArmyService.of(Play.server).forces(account);
    }

    private static int army(int n) {
        return account.id * 10 + n;
    }

    private static void armyMenu(String entry) throws Exception {
        Play.press(ShopPlay.LEFT_SOFT);
        ShopPlay.choose(Strings3.armyLabel);
        ShopPlay.choose(entry);
    }

    @Test
    public void a_sendAnArmyAgainstAPlayer() throws Exception {
        int points = account.points;
        armyMenu(Strings3.sendArmiesLabel);
        Play.waitFor("the army form", new Play.Condition() {
            public boolean holds() { return Navigator.popup == ListScreen.instance && ListScreen.instance != null; }
        });
        Play.type(String.valueOf(army(1)));
        Play.press(ShopPlay.FIRE);
        assertEquals(Strings3.emptyFieldText, ShopPlay.answer(true));
        Play.press(-2);
        Play.type(String.valueOf(Play.server.account("player2").id));
        Play.press(ShopPlay.FIRE);
        // The first army (spearman 3 + archer 2, attack 1): 10 against player2's 10.
        assertEquals("Won against player2: 100 points.", ShopPlay.answer(true));
        assertEquals(points + 100, account.points);
        assertNull(Navigator.popup);
        assertNull(Navigator.pendingSelection);
    }

    @Test
    public void b_moveAUnitIntoAnArmy() throws Exception {
        armyMenu("Scout: " + Strings3.unitActions[3]);
        ShopPlay.choose(Strings3.unitActions[2] + army(1));
        assertEquals("Scout joins army " + army(1) + ".", ShopPlay.answer(true));
        assertEquals(army(1), forces.unitArmy[3]);
        armyMenu("Knight: Army " + army(2) + " (1)");
        ShopPlay.choose(Strings3.unitActions[2] + army(1));
        assertEquals("That army is full.", ShopPlay.answer(true));
        assertEquals(army(2), forces.unitArmy[2]);
    }

    @Test
    public void c_upgradeASkillBothWays() throws Exception {
        int gold = account.gold, gems = account.gems;
        armyMenu("Attack 1");
        ShopPlay.choose(Strings3.skillUpgrades[1]);
        assertEquals("Attack rises to level 2.", ShopPlay.answer(true));
        armyMenu("Attack 2");
        ShopPlay.choose(Strings3.skillUpgrades[0]);
        assertEquals("Attack rises to level 3.", ShopPlay.answer(true));
        assertEquals(3, forces.skillLevel[0]);
        assertEquals(gems - 1, account.gems);
        assertEquals(gold - 200, account.gold);
    }

    @Test
    public void d_readABattleReport() throws Exception {
        armyMenu(Strings3.reportsLabel);
        Play.waitFor("the reports", new Play.Condition() {
            public boolean holds() { return Navigator.currentScreen == Hud3.instance && Hud3.open; }
        });
        assertEquals(Strings3.opponentLabel + "player2", Hud3.infoLines.elementAt(0));
        assertEquals(Strings3.amountLabel + 100 + Strings3.winText, Hud3.infoLines.elementAt(1));
        assertTrue(forces.reports.size() == 1);
        Play.press(ShopPlay.RIGHT_SOFT);
    }
}
