package unnamed;

import java.util.Hashtable;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The scene automation of areas 14-16 (menu A, areas 13-16): while started, MessageFilter3
 * answers the scene's server texts and StatsReporter2 reports the queued (step, key) values to
 * the HTTP server. connected stays true until a report fails or the server answers "fail".
 */
public class HttpPoller implements Command3 {
    public static boolean started;
    public static boolean connected;
    // step index -> key code (Byte), waiting to be reported
    public static Hashtable pendingResults = new Hashtable();
    // the values reported already
    public static Hashtable results = new Hashtable();
    // The report address after the encoded base: urlBases[1], queryString, then
    // urlCodes[0] urlCodes[2] urlCodes[1] key urlCodes[0] urlCodes[3] urlCodes[1] value.
    public static String[] urlBases = {"", "report"};
    public static String queryString = "?a=1";
    public static int[] urlCodes = {'&', '=', 'k', 'v'};

    private final boolean enabled;

    public HttpPoller(boolean enabled) {
        this.enabled = enabled;
    }

    public void execute2() {
        if (!this.enabled) {
            new ZoomAction(0).execute2();
            return;
        }
        if (started) {
            return;
        }
        started = true;
        connected = true;
        MessageFilter3.prefixMatchCount = 0;
        MessageFilter3.confirmCount = 0;
        MessageFilter3.retryCount = 0;
        main.Navigator.showMessage(Texts.menuStrings[1]);
    }

    // A bite's step images arrived (SowingScene): its steps count from 0 again, so the keys of
    // the last bite still queued are reported now.
    public static void setKeys(byte[][] layers) {
        if (isBusy()) {
            new StatsReporter2().start();
        }
    }

    // While keys of the last bite are still to be reported, the fishing scene shows its wait
    // text instead of the step.
    public static boolean isBusy() {
        return started && connected && !pendingResults.isEmpty();
    }

    // Queues the key the player pressed at a step of the scene.
    public static void store(int step, int key) {
        if (started && !results.containsKey(new Integer(step))) {
            pendingResults.put(new Integer(step), new Byte((byte) key));
        }
    }
}
