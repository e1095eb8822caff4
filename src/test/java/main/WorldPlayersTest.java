package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Avatar;
import unnamed.GameState4;

/**
 * J04 with two players: the other player (a second connection to the stand-in) comes into the
 * town square, is seen where it moves (not onto a wall), and goes when it travels away.
 */
public class WorldPlayersTest {

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
        WorldTest.enterWorld("player1", "secret1", 21);
    }

    static Avatar other() {
        return GameState4.avatarById(Play.server.account("player2").id);
    }

    @Test
    public void anotherPlayerComesMovesAndGoes() throws Exception {
        RawPlayer player2 = new RawPlayer(Play.server.port());
        player2.login("player2", "secret2");
        Play.waitFor("player2 in the town", new Play.Condition() {
            public boolean holds() { return other() != null; }
        });
        assertEquals("player2", other().label);
        assertEquals(3 * 24 + 12, other().x);

        // MOVE (-99): S x, S y, B facing, S height; the town's row 8 is grass. The others get the
        // avatar again where it stands now.
        player2.send((byte) -99, new byte[] {0, (byte) 180, 0, (byte) 204, 0, 0, 0});
        Play.waitFor("player2 there", new Play.Condition() {
            public boolean holds() { return other() != null && other().x == 180; }
        });
        assertEquals(204, other().y);
        // A move onto the town's wall is not kept, so the others are not told of it.
        player2.send((byte) -99, new byte[] {0, (byte) 180, 0, (byte) 10, 0, 0, 0});
        Thread.sleep(500);
        assertEquals(204, other().y);

        // MODE (-109) 4: it travels to the garden path, out of the town.
        player2.send((byte) -109, new byte[] {4});
        Play.waitFor("player2 gone", new Play.Condition() {
            public boolean holds() { return other() == null; }
        });
        assertNotNull(MidletContext.player);
        player2.close();
    }
}
