/*
 * Menu action selected by a mode number. It pauses, resumes or resets shared counters, or queues
 * the player's line count and runs an engine update. Its static state holds a paused flag and a
 * delay range. The range starts at 500 and 1000 and is overwritten from a record store when that
 * store exists.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import main.MidletContext;
import calrarel.CalraRel;

final class ModeSwitchTask2 implements Command3 {
    static {
        CalraRel.classLoaded("czp");
    }

    private final int mode;
    public static boolean paused = false;
    public static int minDelay = 500;
    public static int maxDelay = 1000;

    public ModeSwitchTask2(int mode) {
        super();
        this.mode = mode;
    }

    public final void execute2() {
        // Modes outside 1 to 4 do nothing.
        switch(mode) {
        case 1:
            paused = true;
            break;

        case 2:
            paused = false;
            // Resuming also clears the seen flag. Mode 3 zeroes both counters and clears the flag
            // without touching paused.
            EventCounter.flagSeen = false;
            break;

        case 3:
            EventCounter.firstCount = 0;
            EventCounter.secondCount = 0;
            EventCounter.flagSeen = false;
            break;

        case 4:
            CommandQueue.getInstance().push(MidletContext.player.lineCount);
            GameEngine.getInstance().update();
        }
    }

    // Delays saved in the record store replace the defaults.
    static {
        // This block runs after the field initializers above it, because static parts run in text
        // order. If the minimum parses but the maximum does not, minDelay keeps the stored value
        // while maxDelay stays 1000.
        try {
            RecordStore store = CalraRel.openRecordStore(Texts.recordNames[13], false, "czp");
            if (store != null) {
                byte[] minData = store.getRecord(1);
                byte[] maxData = store.getRecord(2);
                minDelay = Integer.parseInt(new String(minData));
                maxDelay = Integer.parseInt(new String(maxData));
                store.closeRecordStore();
            }
        }
        catch (NumberFormatException e) {
        }
        catch (RecordStoreException e) {
        }
    }

    /**
     * Repeats class initialization: it resets the defaults, then reloads the stored delays the
     * same way.
     */
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("czp");
        paused = false;
        minDelay = 500;
        maxDelay = 1000;
        try {
            RecordStore store = CalraRel.openRecordStore(Texts.recordNames[13], false, "czp");
            if (store != null) {
                byte[] minData = store.getRecord(1);
                byte[] maxData = store.getRecord(2);
                minDelay = Integer.parseInt(new String(minData));
                maxDelay = Integer.parseInt(new String(maxData));
                store.closeRecordStore();
            }
        }
        catch (NumberFormatException e) {
        }
        catch (RecordStoreException e) {
        }
    }

    public static void staticSuperCleaningRoutine() {
        paused = false;
        minDelay = 0;
        maxDelay = 0;
    }
}
