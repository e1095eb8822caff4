package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The player's local data kept between runs: option, flag and value slots, saved in a record
 * store through GameUtils2. flags[4] mirrors the sound mute, options[4] the intro choice.
 */
public class PlayerData {
    private static final int SLOTS = 8;
    private static final String STORE = "player";

    public static PlayerData instance;
    public static boolean muted;
    public static boolean dirty;

    public int[] options = new int[SLOTS];
    public int[] flags = new int[SLOTS];
    public int[] values = new int[SLOTS];

    public static PlayerData getInstance() {
        if (instance == null) {
            instance = new PlayerData();
        }
        return instance;
    }

    // Reads the saved slots; with nothing saved they stay 0.
    public void loadData() {
        byte[] data = GameUtils2.loadRecord(STORE);
        if (data != null && data.length >= 3 * SLOTS) {
            for (int i = 0; i < SLOTS; i++) {
                this.options[i] = data[i];
                this.flags[i] = data[SLOTS + i];
                this.values[i] = data[2 * SLOTS + i];
            }
            muted = this.flags[4] == 1;
        }
        // The music box's volume (SoundManager) follows the mute: none when muted, else the top
        // level (5, VolumeControl 100); at 0 a track is loaded but never started.
        SoundManager.instance.setVolume(muted ? 0 : 5);
    }

    // The music box's fee for a track (SoundManager): paid from the gold balance of the login
    // profile, which never goes below 0. addScore pays one of the menu's fixed fees (20/50/100).
    public void spendCoins(int amount) {
        int[] balances = main.MidletContext.user.balances;
        balances[0] = Math.max(0, balances[0] - amount);
    }

    public void addScore(int fee) {
        spendCoins(fee);
    }

    // Saves all slots; the slot argument names the one that changed.
    public void save(int slot) {
        byte[] data = new byte[3 * SLOTS];
        for (int i = 0; i < SLOTS; i++) {
            data[i] = (byte) this.options[i];
            data[SLOTS + i] = (byte) this.flags[i];
            data[2 * SLOTS + i] = (byte) this.values[i];
        }
        try {
            GameUtils2.saveRecord(STORE, data);
        } catch (javax.microedition.rms.RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
