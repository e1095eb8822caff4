package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The automation layer's wait flags: a task sets a flag, sends its request and waits until the
 * reply code clears it (GameUtils.dispatchFlag) or its own timeout passes. ready is set once by
 * the start-up task (BackgroundFlagTask).
 */
public class Flags3 {
    public static boolean ready;
    // reply 48: an item request of GameUtils.processDelayedRequest
    public static boolean requestPending;
    // reply 50 (water), 51 (harvest), 52 (collect of finished plots), 59 (sale)
    public static boolean waterPending;
    public static boolean harvestPending;
    public static boolean selectPending;
    public static boolean sellPending;
    public static boolean waitingReply;
    // reply 64: plot actions (plant, fertilize 111, weed 123, pest 124, order placement)
    public static boolean plantPending;
    public static boolean fertilizePending;
    public static boolean weedPending;
    public static boolean pestPending;
    public static boolean turnPending;
    public static boolean orderPending;
    // reply 65: building and animal actions (feed 122, care, cure 121, clean 120)
    public static boolean feedPending;
    public static boolean carePending;
    public static boolean curePending;
    public static boolean cleanPending;
    public static boolean busy;
    public static boolean waiting;
    // the login and logout notices of area 24 (MessageFilter3)
    public static boolean loginPending;
    public static boolean logoutPending;
}
