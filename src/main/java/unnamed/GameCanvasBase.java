/*
 * Base canvas that forwards paint, pointer and key events to overridable hooks, and every concrete
 * subclass must supply onPaint. A pause key code is read from a record store at class load and
 * intercepted. Pressing it toggles the shared paused flag and starts a ScheduledActionLoop with
 * the new state, and holding it opens a SettingsScreen. The static reset methods return paused and
 * pauseKey to their defaults.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public abstract class GameCanvasBase extends javak.microedition.lcdui.c {

    static {
        CalraRel.classLoaded("bfs");
        // pauseKey stays 0 unless the store exists, holds exactly three records and record 3
        // parses as an integer. A third record of "35" gives 35, while two records or a record of
        // "x" leave 0.
        pauseKey = 0;
        try {
            RecordStore rs = 
            CalraRel.openRecordStore(LocalizedStrings.storeNames[16], false, "bfs");
            if (rs != null) {
                if (rs.getNumRecords() == 3) {
                    pauseKey = Integer.parseInt(new String(rs.getRecord(3)));
                }
            }
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (NumberFormatException e) { 
            // do nothing
        } catch (RecordStoreException e) { }
    }
    
    public int getWidth() { return super.getWidth(); }
    
    public int getHeight() { return super.getHeight(); }

    protected final void paint(Graphics graphics) { 
        onPaint(graphics); 
    }

    protected final void pointerDragged(int x, int y) { 
        onPointerDrag(x, y); 
    }

    protected final void pointerPressed(int x, int y) {
        onPointerPress(x, y); 
    }

    protected final void pointerReleased(int x, int y) {
        onPointerRelease(x, y); 
    }

    protected final void KeyPressed(int code) { 
        // Only the exact saved code toggles pause, and every other code goes to onKeyPressed, so
        // subclasses never see a press of the pause key.
        if (code == pauseKey) {
            paused = !paused;
            new ScheduledActionLoop(paused).start();
        } else {
            onKeyPressed(code); 
        }
    }

    protected final void KeyReleased(int code) {
        onKeyReleased(code); 
    }

    protected final void KeyRepeated(int code) {
        // When no pause key has been saved, holding code -10 opens the settings instead.
        if ((code == pauseKey) || 
        (pauseKey == 0 && code == -10)) {
            new SettingsScreen().show();
        }
    }
    
    /**
     * The default hooks do nothing, so a subclass overrides only the events it handles.
     */
    protected void onPointerDrag(int x, int y) { }
    
    protected void onPointerPress(int x, int y) { }
    
    protected void onPointerRelease(int x, int y) { }

    protected void onKeyPressed(int code) { }

    protected void onKeyReleased(int code) { }
    
    protected abstract void onPaint(Graphics graphics);

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfs");
        paused = false;
        pauseKey = 0;
        try {
            RecordStore rs = 
            CalraRel.openRecordStore(LocalizedStrings.storeNames[16], false, "bfs");
            if (rs != null) {
                if (rs.getNumRecords() == 3) {
                    pauseKey = Integer.parseInt(new String(rs.getRecord(3)));
                }
            }
            if (rs != null) {
                rs.closeRecordStore();
            }
        } catch (NumberFormatException e) { 
            // do nothing
        } catch (RecordStoreException e) { }
    }

    public static void staticSuperCleaningRoutine() {
        paused = false;
        pauseKey = 0;
    }
    
    public static boolean paused = false;
    public static int pauseKey;
}
