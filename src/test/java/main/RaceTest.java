package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import gameserver.GameServer;
import gameserver.RaceService;
import unnamed.BattleScreen;
import unnamed.ButtonScreen;
import unnamed.GameEngine;
import unnamed.RacePopup;

/**
 * J20, the race: the server opens a race and the race popup (RaceHandler, RacePopup) shows it
 * beside the player's avatar; its Join row asks for a racer name and sends it (RaceJoinAction),
 * the server takes the fee and the popup shows the new roster. A second entry and an empty
 * name are refused with the server's notice. A racer starts the race: the house fills the six
 * places and the track (RaceTrackHandler, BattleScreen) shows the racers run; a cheer for a racer
 * (RetryTask2) is answered on the track, the winner takes the fees, and the player leaves the
 * track for the map.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class RaceTest {
    private static GameServer.Account account;
    private static RaceService race;

    @BeforeClass
    public static void start() throws Exception {
        ShopPlay.enterWorld("player1", "secret1");
        account = Play.server.account("player1");
        race = RaceService.of(Play.server);
    }

    private static Object field(String name) throws Exception {
        java.lang.reflect.Field f = RacePopup.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(Navigator.popup);
    }

    private static void join(String name) throws Exception {
        join(name, false);
    }

    // The join row chosen with the fire key, or with a short tap, which the popup runs some frames later.
    private static void join(String name, boolean tap) throws Exception {
        Play.waitFor("the race popup", new Play.Condition() {
            public boolean holds() { return Navigator.popup instanceof RacePopup; }
        });
        Thread.sleep(300);
        if (tap) {
            int x = (Integer) field("originX") + (Integer) field("listX") + 5;
            int y = (Integer) field("originY") + (Integer) field("listY") + 10 * ButtonScreen.scale + (Integer) field("rowHeight") / 2;
            Navigator.canvas.onPress(x, y);
            Thread.sleep(150);
            Navigator.canvas.onRelease(x, y);
        } else {
            Play.press(ShopPlay.FIRE);
        }
        assertEquals("Racer name:", ShopPlay.textBox().getTitle());
        ShopPlay.enter(name);
    }

    @Test
    public void a_joinTheRaceWithTheTypedName() throws Exception {
        final int gold = account.gold;
        race.open();
        join("Swift");
        Play.waitFor("the roster", new Play.Condition() {
            public boolean holds() {
                try {
                    return Navigator.popup instanceof RacePopup
                            && ((String[]) field("lines"))[0].endsWith("1/6: Swift");
                } catch (Exception e) {
                    return false;
                }
            }
        });
        assertEquals("Swift", race.racers.get(account.id));
        assertEquals(gold - 100, account.gold);
        assertEquals("Race " + race.race, field("title"));
    }

    @Test
    public void b_aSecondEntryAndAnEmptyNameAreRefused() throws Exception {
        final int gold = account.gold;
        join("Swifter", true);
        assertEquals("You are in the race already.", ShopPlay.answer(true));
        race.open();
        join("");
        assertEquals("A racer's name has 1 to 12 letters.", ShopPlay.answer(true));
        assertTrue(race.racers.isEmpty());
        assertEquals(gold, account.gold);
    }

    @Test
    public void c_theRaceIsRunAndTheWinnerTakesTheFees() throws Exception {
        race.open();
        join("Swift");
        final int gold = account.gold;
        Play.waitFor("the roster", new Play.Condition() {
            public boolean holds() { return race.racers.containsKey(account.id) && Navigator.popup instanceof RacePopup; }
        });
        Thread.sleep(300);
        Play.press('8');
        Play.press('8');
        Play.press(ShopPlay.FIRE);
        Play.waitFor("the track", new Play.Condition() {
            public boolean holds() {
                return Navigator.currentScreen == BattleScreen.instance && BattleScreen.instance.participants.length == 6
                        && BattleScreen.instance.timeLimit > 0;
            }
        });
        assertEquals(10, BattleScreen.instance.participants[0].pathX.length);
        Play.press(ShopPlay.FIRE);
        Play.waitFor("the cheer", new Play.Condition() {
            public boolean holds() { return BattleScreen.instance.events.contains("Go Swift! 1"); }
        });
        Play.waitFor("the summary", new Play.Condition() {
            public boolean holds() { return BattleScreen.instance.summary != null; }
        });
        int winner = 0;
        for (int i = 1; i < 6; i++) {
            winner = race.distances[i] > race.distances[winner] ? i : winner;
        }
        assertEquals(race.names.get(winner) + " wins!", BattleScreen.instance.summary.title);
        assertEquals(race.distances[0], BattleScreen.instance.participants[0].score);
        assertEquals(gold + (winner == 0 ? 100 : 0), account.gold);
        Thread.sleep(300);
        Play.press(ShopPlay.RIGHT_SOFT);
        Play.waitFor("back on the map", new Play.Condition() {
            public boolean holds() { return GameEngine.screen != null && Navigator.currentScreen == GameEngine.screen; }
        });
    }
}
