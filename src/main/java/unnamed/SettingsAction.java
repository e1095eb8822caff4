/*
 * Executes one of four settings commands chosen by a code. Code 1 sets the shared active flag; 2
 * clears it along with DelayTimer's text match; 3 zeroes DelayTimer's counters and text match; 4
 * refreshes the player through ActionDispatcher4 and clears alerts. Static setup loads the retry
 * delay and limit from a record store, keeping the defaults of 500 and 1000 when the store is
 * absent or its records are not numbers.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

final class SettingsAction implements Action {

  private final int action;

  public static boolean active;

  public static int retryDelay;

  public static int retryLimit;

  static {
    CalraRel.classLoaded("bcb");
    active = false;
    retryDelay = 500;
    retryLimit = 1000;

    try {
      RecordStore store;
      // Records 1 and 2 hold the values as decimal text. Opening with false does not create the
      // store, and a null result leaves the defaults in place.
      if((store = CalraRel.openRecordStore(LocalizedStrings.recordNames[13], false, "bcb")) != null) {
        byte[] delayBytes = store.getRecord(1);
        byte[] limitBytes = store.getRecord(2);
        // If this parse succeeds and the next one fails, retryDelay keeps the loaded value while
        // retryLimit stays 1000.
        retryDelay = Integer.parseInt(new String(delayBytes));
        retryLimit = Integer.parseInt(new String(limitBytes));
        store.closeRecordStore();
      }
    } catch(NumberFormatException e) {
      ;
    } catch(RecordStoreException e) {
      ;
    }
  }

  public SettingsAction(int action) {
    this.action = action;
  }

  public final void execute() {
    // Any other code does nothing.
    switch(action) {
      case 1:
        active = true;
        break;
      case 2:
        active = false;
        DelayTimer.textMatched = false;
        break;
      case 3:
        DelayTimer.primaryCount = 0;
        DelayTimer.secondaryCount = 0;
        DelayTimer.textMatched = false;
        break;
      case 4:
        ActionDispatcher4.getInstance().refresh(main.world.player.id);
        AlertManager.getInstance().clear();
    }

  }

  public static void staticClinitSuperClone() {
    CalraRel.classLoaded("bcb");
    active = false;
    retryDelay = 500;
    retryLimit = 1000;

    try {
      RecordStore store;
      if((store = CalraRel.openRecordStore(LocalizedStrings.recordNames[13], false, "bcb")) != null) {
        byte[] delayBytes = store.getRecord(1);
        byte[] limitBytes = store.getRecord(2);
        retryDelay = Integer.parseInt(new String(delayBytes));
        retryLimit = Integer.parseInt(new String(limitBytes));
        store.closeRecordStore();
      }
    } catch(NumberFormatException e) {
      ;
    } catch(RecordStoreException e) {
      ;
    }
  }

  public static void staticSuperCleaningRoutine() {
    active = false;
    retryDelay = 0;
    retryLimit = 0;
  }
}
