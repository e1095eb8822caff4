package main;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.FloatingText;
import unnamed.PeriodicSenderThread;

/**
 * A20 the recurring notice: the MIDlet's start starts the reminder thread, which shows its fixed
 * text at once (then every 15 minutes) as a notice over the screen, without stopping the way to
 * the title and the login form.
 */
public class ReminderTest {
    @BeforeClass
    public static void start() throws Exception {
        Play.startServer();
        Play.startGame();
    }

    @Test
    public void theNoticeShowsAtStartUpAndTheThreadStaysAlive() throws Exception {
        boolean running = false;
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            running |= t instanceof PeriodicSenderThread && t.isAlive();
        }
        assertTrue(running);
        Field text = FloatingText.class.getDeclaredField("text");
        text.setAccessible(true);
        boolean shown = false;
        for (int i = 0; i < Navigator.displayElements.size(); i++) {
            Object e = Navigator.displayElements.elementAt(i);
            shown |= e instanceof FloatingText && ((String) text.get(e)).length() > 40;
        }
        assertTrue("the notice among the shown texts", shown);
    }
}
