package unnamed;

import main.Gui;
import main.World;

import calrarel.CalraRel;

/**
 * Starts or stops a thread that sends lines in turn, one per interval.
 */
public final class TipRotator2
        implements Action2, Runnable {
    /**
     * Whether the rotation thread is running.
     */
    public static boolean running = false;
    /**
     * Interval between lines in seconds.
     */
    public static int intervalSeconds = 5;
    /**
     * The rotation thread currently allowed to send lines.
     */
    private static volatile Thread rotationThread;

    /**
     * Whether execute starts the rotation or stops it.
     */
    private final boolean autoStart;
    /**
     * The lines shown in turn.
     */
    private String[] lines;

    public static String url;

    static {
        CalraRel.classLoaded("bta");
        // The list location is the first auto-chat text, lower-cased.
        url = BotStrings.autoChatTexts[0][0].toLowerCase();
    }

    /**
     * Constructs the rotation toggle.
     *
     * @param start whether execute starts the rotation.
     */
    public TipRotator2(boolean start) {
        autoStart = start;
    }

    /**
     * Shows a speech bubble over the player.
     *
     * @param message bubble text content.
     */
    public static void showMessage(String message) {
        ((Drawable) World.player).bubble =
                new MessageBubble(100, message, (byte) 1);
        ((Drawable) World.player).bubble.setPosition(World.player.x,
                World.player.y -
                        45);
    }

    /**
     * Sets the interval; values below one are ignored.
     *
     * @param seconds interval in seconds.
     */
    public static void setInterval(int seconds) {
        if (seconds > 0)
            intervalSeconds = seconds;
    }

    public final void execute() {
        if (!autoStart) {
            // Stopping only clears the flag and the thread reference; the thread exits after its current sleep.
            synchronized (TipRotator2.class) {
                running = false;
                rotationThread = null;
            }
            Gui.showInfo(BotStrings.autoChatTexts[0][7]);
            return;
        }
        else {
            // The running flag is set here, before the thread starts.
            synchronized (TipRotator2.class) {
                if (running) return;
                running = true;
                rotationThread = new Thread(this);
                rotationThread.start();
            }
            Gui.showInfo(BotStrings.autoChatTexts[0][6]);
            return;
        }
    }

    /**
     * Loads the line list, falling back to the built-in one, and sends its
     * lines in turn, one per interval, until stopped.
     */
    public final void run() {
        String tempFile;
        // A null or empty load falls back to the built-in text. Lines are split on the literal two
        // characters "/n", not on a newline.
        lines = (tempFile = MathUtil2.loadText(url)) != null &&
                tempFile.length() > 0 ? Util.splitString(tempFile, "/n") :
               Util.splitString(BotStrings.autoChatTexts[0][5], "/n");
        int idx = 0;
        while (running && rotationThread == Thread.currentThread()) {
            if (idx >= lines.length) idx = 0;
            // A line is sent as chat only while the default target is the current screen;
            // otherwise it is only logged.
            if (Gui.currentScreen == DefaultTarget.instance) {
                DefaultTarget.instance.sendText(lines[idx]);
            }
            else {
                ActionLogger.getInstance().log(lines[idx]);
            }
            idx++;
            // The interval is read on every pass, so setInterval takes effect after the current
            // sleep.
            Util.sleepMillis(intervalSeconds * 1000);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bta");
        running = false;
        intervalSeconds = 5;
        url = BotStrings.autoChatTexts[0][0].toLowerCase();
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        // Cleaning leaves the interval at 0 rather than the default 5.
        intervalSeconds = 0;
    }
}
