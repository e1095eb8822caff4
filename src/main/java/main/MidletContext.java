package main;

import javax.microedition.midlet.MIDlet;

import calrarel.FakeDisplay;
import unnamed.Avatar;
import unnamed.UserProfile;
import unnamed.LogoScreen;

/**
 * The MIDlet: it sets the build constants, creates the canvas, shows it and opens the logo
 * screen. It also holds the globals the screens share (the MIDlet, the saved settings).
 */
public class MidletContext extends MIDlet {

    public static MIDlet midlet;
    // Build constants, read by the menu hooks' static initializers.
    public static byte platform;
    public static String appName;
    // The prefix of the list panel's resources (ListPanel.loadStrings).
    public static String key;
    public static Settings settings = new Settings();
    // The local player's avatar; at a table it is also the player's seat (BattleScene.seats).
    public static Avatar player;
    // The game server's socket URL, read by NetMessageRouter.login when it connects.
    public static String serverAddress = "socket://127.0.0.1:5555";
    // A value saved between runs and the record key of the HUD text (GameUtils2.loadSettings).
    public static String savedValue;
    public static String recordKey;
    // The player's bag as the server last sent it (ServerWaitTask); null until it arrives.
    public static java.util.Vector items;

    // The logged-in player's account; game is the same account as the screens read it.
    public static UserProfile user = new UserProfile();
    public static UserProfile game = user;
    // The mode of the handler the server switched to last (GameController3).
    public static int state;
    public static Session session = new Session();
    // The app's copy of the automation's option (SettingsApplyTask).
    public static unnamed.AppOptions appState = new unnamed.AppOptions();

    /** The session's world: the user and world ids the travel screens use, the time left. */
    public static final class Session {
        public int userId;
        public int worldId;
        public int remainingSeconds;
    }

    /** The values saved between runs. */
    public static final class Settings {
        public int lastX;
        public int lastY;
    }

    protected void startApp() {
        if (midlet == null) {
            midlet = this;
            appName = getAppProperty("MIDlet-Name");
            String server = getAppProperty("server");
            if (server == null) {
                server = System.getProperty("server");
            }
            if (server != null) {
                serverAddress = server;
            }
            new Navigator();
            FakeDisplay.getDisplay(this).setCurrent(Navigator.canvas);
            LogoScreen.getInstance().activate();
            Navigator.canvas.start();
            // The recurring notice (A20): at start-up, then every 15 minutes.
            new unnamed.PeriodicSenderThread().start();
        } else {
            FakeDisplay.getDisplay(this).setCurrent(Navigator.canvas);
        }
    }

    // A setting: the MIDlet property of that name, else the system property, else null.
    public static String property(String name) {
        String value = midlet == null ? null : midlet.getAppProperty(name);
        return value != null ? value : System.getProperty(name);
    }

    // A failed check of an encoded text (GameUtils.decodeChars): the session ends with the key
    // text shown.
    public static void abort(String text) {
        Navigator.showMessage(text);
        if (Navigator.canvas != null) {
            Navigator.canvas.repaint();
            Navigator.canvas.serviceRepaints();
            Navigator.canvas.stop();
        }
    }

    // Opens a web page of the top-up list (SelectNameAction) with the phone's browser.
    public static void selectName(String url) {
        try {
            midlet.platformRequest(url);
        } catch (javax.microedition.io.ConnectionNotFoundException e) {
            Navigator.showMessage(url);
        }
    }

    // A server entry's message (OpenUrlCommand).
    public static void showMessage(String text) {
        Navigator.showMessage(text);
    }

    // A titled message (TextPairAction): the title above the text.
    public static void showMessage(String title, String text) {
        Navigator.showMessage(title + "\n" + text);
    }

    // A server entry's web page (OpenUrlCommand), opened with the phone's browser; the entry's
    // token follows the address when it has one.
    public static void openUrl(String url, String token) {
        selectName(token == null ? url : url + token);
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        if (Navigator.canvas != null) {
            Navigator.canvas.stop();
        }
    }
}
