package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ChatService;
import gameserver.HttpStandIn;
import unnamed.Building;
import unnamed.GameEngine;
import unnamed.GameState4;
import unnamed.OptionFlags;
import unnamed.PlatformFlags;
import unnamed.StringTable3;
import unnamed.Texts;

/**
 * A12 the HTTP chat bot. Its switches are menu A's area-6 toggles, and the stand-in's world has
 * no area 6 (13, 21 and the land): the test puts the client's area id at 6 after the login. The
 * setting "http" points the bot at the HTTP stand-in. A line another player sends goes to the
 * bot's server with the two headers and the two account values; its answer (two parts for a
 * question) is said in the area, 3 s apart, in brackets; a refused request (unknown account)
 * switches the bot off.
 */
public class BotTest {
    static HttpStandIn http;
    static RawPlayer other;

    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        http = new HttpStandIn(Play.server, 0);
        System.setProperty("http", http.url());
        Play.startGame();
        Play.login("player1", "secret1");
        Play.waitFor("the world", new Play.Condition() {
            public boolean holds() {
                return !PlatformFlags.active && Navigator.currentScreen == GameEngine.screen && GameState4.state == 21;
            }
        });
        other = new RawPlayer(Play.server.port());
        other.login("player2", "secret2");
        GameState4.state = 6;
    }

    static List<String> said() {
        return ChatService.of(Play.server).said;
    }

    static void lineFromPlayer2(String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(Play.server.account("player1").id);
        out.writeUTF(text);
        other.send((byte) -114, bytes.toByteArray());
    }

    @Test
    public void theBotAnswersInBracketsAndARefusalSwitchesItOff() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Texts.toggleLabels[0]);
        TipsTest.closeDialogs();
        Play.press(-6);
        FarmPlay.choose(Texts.toggleLabels[2]);
        TipsTest.closeDialogs();
        assertTrue(OptionFlags.enabled && OptionFlags.decorate);

        lineFromPlayer2("how are you?");
        Play.waitFor("the two answers", new Play.Condition() {
            public boolean holds() { return said().size() >= 2; }
        });
        assertEquals("player1: (player1 is thinking about \"how are you?\")", said().get(0));
        assertEquals("player1: (player1 will answer later)", said().get(1));
        List<Long> at = ChatService.of(Play.server).saidAt;
        assertTrue(at.get(1) - at.get(0) >= 2900);
        HttpStandIn.Request request = http.requests.get(0);
        assertEquals("/chat", request.path);
        assertEquals(String.valueOf(Play.server.account("player1").id), request.values.get(2));
        assertEquals(StringTable3.getText5(), request.headers.get(StringTable3.getText4()).get(0));
        assertEquals(StringTable3.getText7(), request.headers.get(StringTable3.getText6()).get(0));

        // An account the server doesn't know is refused (403): the bot and its brackets go off.
        // (The bot takes one line at a time: it is busy for 3 s after its last answer.)
        Thread.sleep(3500);
        Building.getInstance().loginField.setText("nobody");
        lineFromPlayer2("hello");
        Play.waitFor("the refusal", new Play.Condition() {
            public boolean holds() { return !OptionFlags.enabled; }
        });
        assertFalse(OptionFlags.decorate);
        assertEquals(403, http.requests.get(1).status);
        Thread.sleep(500);
        assertEquals(2, said().size());
    }
}
