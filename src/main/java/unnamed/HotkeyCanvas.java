/*
 * Abstract canvas base that passes paint and pointer events on to overridable hooks and catches a
 * configurable menu key. The key is read once at class load, and again by staticClinitSuperClone.
 * Pressing it flips the static modeActive and runs RecordSchedulerTask with the new value; other
 * presses go to onKeyDown. A key repeat on it, or on -10 when no key is set, opens
 * SettingsScreen3. staticSuperCleaningRoutine only resets the fields and does not reload.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

public abstract class HotkeyCanvas extends javak.microedition.lcdui.k {
  static {
    CalraRel.classLoaded("cnu");
  }
  public static boolean modeActive = false;
  public static int menuKey = 0;

  static {
    // Load the saved menu key from the third record, if present
    try {
      RecordStore rs;
      // The store is opened without creating it. The key is read only when the store holds exactly
      // three records, so with four records menuKey stays 0.
      if ((rs = CalraRel.openRecordStore(Texts.autoClickTexts[16], false, "cnu")) != null && rs.getNumRecords() == 3) {
        byte[] data = rs.getRecord(3);
        // The record holds the key code as decimal text, so the bytes "-7" give -7; bad text is
        // caught and leaves 0.
        menuKey = Integer.parseInt(new String(data));
      }
      if (rs != null) {
        rs.closeRecordStore();
      }
    } catch (NumberFormatException e) {
    } catch (RecordStoreException e) {
    }
  }

  public HotkeyCanvas() {
  }

  public int getWidth() {
    return super.getWidth();
  }

  public int getHeight() {
    return super.getHeight();
  }

  protected final void paint(Graphics g) {
    this.paintScreen(g);
  }

  protected final void pointerDragged(int x, int y) {
    this.onDrag(x, y);
  }

  protected final void pointerPressed(int x, int y) {
    this.onPress(x, y);
  }

  protected final void pointerReleased(int x, int y) {
    this.onRelease(x, y);
  }

  protected void onDrag(int x, int y) {
  }

  protected void onPress(int x, int y) {
  }

  protected void onRelease(int x, int y) {
  }

  protected abstract void paintScreen(Graphics g);

  /**
   * The menu key never reaches onKeyDown; subclasses only see the other keys.
   */
  protected final void KeyPressed(int kc) {
    if (kc == menuKey) {
      modeActive = !modeActive;
      new RecordSchedulerTask(modeActive).execute2();
      return;
    }
    this.onKeyDown(kc);
  }

  protected final void KeyReleased(int kc) {
    this.onKeyUp(kc);
  }

  protected final void KeyRepeated(int kc) {
    // With no saved key (0), key code -10 opens settings only on repeat; a plain press of -10
    // still goes to onKeyDown.
    if (kc == menuKey || (menuKey == 0 && kc == -10)) {
      new SettingsScreen3().execute2();
    }
  }

  protected void onKeyDown(int kc) {
  }

  protected void onKeyUp(int kc) {
  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("cnu");
    modeActive = false;
    menuKey = 0;
    try {
      RecordStore rs;
      if ((rs = CalraRel.openRecordStore(Texts.autoClickTexts[16], false, "cnu")) != null && rs.getNumRecords() == 3) {
        byte[] data = rs.getRecord(3);
        menuKey = Integer.parseInt(new String(data));
      }
      if (rs != null) {
        rs.closeRecordStore();
      }
    } catch (NumberFormatException e) {
    } catch (RecordStoreException e) {
    }
  }

  public static void staticSuperCleaningRoutine() {
    modeActive = false;
    menuKey = 0;
  }
}
