package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.World;

import calrarel.CalraRel;

final class ConfigTask implements Action2 {
    /**
     * Set by mode 1, cleared by mode 2.
     */
    public static boolean enabled = false;
    /**
     * First value read from the record store, 500 by default.
     */
    public static int lowSetting = 500;
    /**
     * Second value read from the record store, 1000 by default.
     */
    public static int highSetting = 1000;

    /**
     * Selects the action run by execute (1 to 4).
     */
    private final int mode;

    /**
     * Constructs the action controller with a mode code.
     *
     * @param mode the action to run, 1 to 4.
     */
    public ConfigTask(int mode) {
        this.mode = mode;
    }

    public final void execute() {
        // Mode 1 enables and mode 2 disables and clears the flag. Mode 3 zeroes both counters and
        // the flag. Mode 4 targets the player and refreshes. Any other mode does nothing.
        switch (mode) {
            case 1:
                enabled = true;
                return;

            case 2:
                enabled = false;
                MessageTracker.flagged = false;
                return;

            case 3:
                MessageTracker.hitCount = MessageTracker.missCount = 0;
                MessageTracker.flagged = false;
                return;

            case 4:
                ActionSender.getInstance().sendTarget(World.player.id);
                Controller.getInstance().refresh();
                break;
        }
    }

    static {
        CalraRel.classLoaded("btc");
        // Records 1 and 2 hold decimal text. With no store, the defaults of 500 and 1000 stay. If
        // only record 2 fails to parse, record 1's value stays with the default high.
        try {
            RecordStore store;
            if ((store = CalraRel.openRecordStore(BotStrings.autoCounterTexts[13], false, "btc"))
                    != null) {
                byte[] b = store.getRecord(1);
                byte[] b2 = store.getRecord(2);
                lowSetting = Integer.parseInt(new String(b));
                highSetting = Integer.parseInt(new String(b2));
                store.closeRecordStore();
            }
        }
        catch (NumberFormatException _ex) {
        }
        catch (RecordStoreException _ex) {
        }
    }

    public static void staticClinitSuperClone() {
        // Restores the defaults before reloading, so a missing store leaves 500 and 1000, as on
        // first load.
        CalraRel.classLoaded("btc");
        enabled = false;
        lowSetting = 500;
        highSetting = 1000;
        try {
            RecordStore store;
            if ((store = CalraRel.openRecordStore(BotStrings.autoCounterTexts[13], false, "btc"))
                    != null) {
                byte[] b = store.getRecord(1);
                byte[] b2 = store.getRecord(2);
                lowSetting = Integer.parseInt(new String(b));
                highSetting = Integer.parseInt(new String(b2));
                store.closeRecordStore();
            }
        }
        catch (NumberFormatException _ex) {
        }
        catch (RecordStoreException _ex) {
        }
    }

    public static void staticSuperCleaningRoutine() {
        enabled = false;
        // Cleaning sets both settings to 0, not to their defaults.
        lowSetting = 0;
        highSetting = 0;
    }
}
