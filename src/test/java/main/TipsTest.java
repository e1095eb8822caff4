package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import gameserver.ChatService;
import unnamed.MessageRotator;
import unnamed.Texts;

/**
 * A11 auto chat tips from the program's start: menu A, Chat tips, the three-step setup (the
 * saved lines, edited; the seconds between them), Start: the lines are said in turn every N
 * seconds; Stop ends them.
 */
public class TipsTest {
    @BeforeClass
    public static void start() throws Exception {
        FarmPlay.start();
    }

    static List<String> said() {
        return ChatService.of(Play.server).said;
    }

    /** Closes the notices ("Tips saved.", "Chat tips started.") with the fire key. */
    static void closeDialogs() throws Exception {
        for (int i = 0; i < 5 && (Navigator.dialog != null || Navigator.menu != null); i++) {
            Play.press(Navigator.dialog != null ? -5 : -7);
        }
    }

    @Test
    public void setUpStartAndStop() throws Exception {
        Play.press(-6);
        FarmPlay.choose(Texts.menuTitles[0][1]);
        FarmPlay.choose(Texts.strings[0][2]);
        FarmPlay.choose(Texts.strings[0][11]);
        // Step 1: the saved lines (the default ones at first), one per "/n".
        ShopPlay.textBox();
        ShopPlay.enter("Tip one/nTip two");
        // Step 2 saved them; step 3: the seconds.
        ShopPlay.enter("1");
        assertEquals(1, MessageRotator.intervalSeconds);
        Play.waitFor("the tips menu again", new Play.Condition() {
            public boolean holds() { return FarmPlay.index(Texts.buttonLabels[5]) >= 0; }
        });
        FarmPlay.choose(Texts.buttonLabels[5]);
        Play.waitFor("three tips said", new Play.Condition() {
            public boolean holds() { return said().size() >= 3; }
        });
        assertEquals("player1: Tip one", said().get(0));
        assertEquals("player1: Tip two", said().get(1));
        assertEquals("player1: Tip one", said().get(2));
        long gap = ChatService.of(Play.server).saidAt.get(2) - ChatService.of(Play.server).saidAt.get(1);
        assertTrue("gap " + gap, gap >= 900 && gap < 3000);

        closeDialogs();
        Play.press(-6);
        FarmPlay.choose(Texts.menuTitles[0][1]);
        FarmPlay.choose(Texts.buttonLabels[6]);
        Play.waitFor("the tips stopped", new Play.Condition() {
            public boolean holds() { return !MessageRotator.running; }
        });
        Thread.sleep(1500);
        int count = said().size();
        Thread.sleep(2500);
        assertEquals(count, said().size());
    }
}
