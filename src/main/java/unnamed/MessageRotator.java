/*
 * Sends a list of chat messages one after another on a background thread, pausing a set number of
 * seconds between them. execute2 starts one loop thread when enabled. run loads the message text
 * from storage, or from a built-in default, and splits it on "/n". Clearing running stops the loop
 * after its current sleep.
 */
package unnamed;

import main.Navigator;
import main.MidletContext;
import calrarel.CalraRel;

public final class MessageRotator implements Command3, Runnable {
    static {
        CalraRel.classLoaded("czn");
    }

    public static boolean running = false;
    /**
     * Volatile so the loop sees a new thread; an old loop exits once it is no longer the thread
     * stored here.
     */
    private static volatile Thread loop;
    public static int intervalSeconds = 5;
    private String[] messages;
    private final boolean enabled;
    public static String channelName = Texts.strings[0][0].toLowerCase();

    public MessageRotator(boolean enabled) {
        super();
        this.enabled = enabled;
    }

    public static void showMessage(String message) {
        ((Avatar)MidletContext.player).bubble = new SpeechBubble2(100, message, (byte)1);
        ((Avatar)MidletContext.player).bubble.setAnchor(MidletContext.player.x, MidletContext.player.y - 45);
    }

    public static void setInterval(int seconds) {
        // Zero or negative values are ignored, so the previous interval stays.
        if (seconds > 0) {
            intervalSeconds = seconds;
        }
    }

    public final void execute2() {
        if (!enabled) {
            running = false;
            Navigator.showMessage(Texts.strings[0][7]);
        }
        else {
            // Returning here stops a second call from starting a second loop.
            if (running) {
                return;
            }

            running = true;
            (loop = new Thread(this)).start();
            Navigator.showMessage(Texts.strings[0][6]);
        }
    }

    public final void run() {
        String content = GameUtils2.loadString(channelName);
        if (content != null && content.length() > 0) {
            messages = GameUtils.splitString(content, "/n");
        }
        else {
            messages = GameUtils.splitString(Texts.strings[0][5], "/n");
        }

        for (int index = 0; running && loop == Thread.currentThread(); index++) {
            // Wraps around: with three messages, index goes 0, 1, 2, 0.
            if (index >= messages.length) {
                index = 0;
            }

            if (Navigator.currentScreen == BattleScene.current) {
                BattleScene.current.accept(messages[index]);
            }
            else {
                Network2.getInstance().sendMessage(messages[index]);
            }

            GameUtils.sleep(intervalSeconds * 1000);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czn");
        running = false;
        intervalSeconds = 5;
        channelName = Texts.strings[0][0].toLowerCase();
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        // Leaves the interval at zero, so a restarted loop would not pause between messages until
        // setInterval is called.
        intervalSeconds = 0;
    }
}
