package main;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ChatService;
import unnamed.GameState4;
import unnamed.Texts;

/**
 * A17 give N times. Its entry is menu A in areas 3 and 5, which the stand-in's world does not
 * have (it has 13, 21 and the land): the test puts the client's area id at 3 after the login,
 * then goes through menu A: "Số lần cho:", a count over 10 is refused ("Cho nhiều thế!"), three
 * gives are three "cho" lines, then "Đã cho 3 lần!".
 */
public class GiveTest {
    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
        GameState4.state = 3;
    }

    static int gives() {
        int n = 0;
        for (String line : ChatService.of(Play.server).said) {
            if (line.equals("player1: cho")) {
                n++;
            }
        }
        return n;
    }

    static String message() throws Exception {
        Play.waitFor("a message", new Play.Condition() {
            public boolean holds() { return Navigator.dialog != null; }
        });
        String text = Navigator.dialog.text;
        Play.press(-5);
        return text;
    }

    @Test
    public void tooManyIsRefusedAndThreeAreGiven() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Texts.refreshLabel);
        assertEquals("Số lần cho:", ShopPlay.textBox().getTitle());
        ShopPlay.enter("11");
        assertEquals("Cho nhiều thế!", message());
        assertEquals(0, gives());

        Play.press(-6);
        FarmPlay.choose(Texts.refreshLabel);
        ShopPlay.enter("3");
        assertEquals("Đã cho 3 lần!", message());
        assertEquals(3, gives());
    }
}
