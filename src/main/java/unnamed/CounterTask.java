/*
 * Holds static settings and switches that a mode number acts on. Mode 1 enables. Mode 2 disables
 * and clears the tracker's marker. Mode 3 zeroes both tracker counts and the marker. Mode 4 passes
 * the current scene id to the dispatcher and refreshes the controller. The poll interval and
 * maximum size start at 500 and 1000 and are replaced by two records of a record store when it
 * opens.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

final class CounterTask implements Action4 {

   private final int mode;
   public static boolean enabled;
   public static int pollIntervalMs;
   public static int maxSize;

   public CounterTask(int mode) {
      this.mode = mode;
   }

   public final void execute() {
      switch(this.mode) {
      case 1:
         enabled = true;
         return;
      case 2:
         enabled = false;
         EventTracker.sawMarker = false;
         return;
      case 3:
         EventTracker.matchCount = 0;
         EventTracker.otherMatchCount = 0;
         EventTracker.sawMarker = false;
         return;
      case 4:
         // Case 4 falls into default, which does nothing, so modes other than 1 to 4 have no
         // effect.
         ActionDispatcher2.getInstance().onSelect(main.world.scene.id);
         Controller2.getInstance().refresh();
      default:
      }
   }

   static {
      CalraRel.classLoaded("ckd");
      enabled = false;
      pollIntervalMs = 500;
      maxSize = 1000;

      // Records 1 and 2 are parsed as decimal text, in that order. If record 2 fails to parse,
      // pollIntervalMs keeps the value loaded from record 1 while maxSize stays 1000.
      try {
         RecordStore store;
         if((store = CalraRel.openRecordStore(ResourceStrings.diamondTexts[13], false, "ckd")) != null) {
            byte[] first = store.getRecord(1);
            byte[] second = store.getRecord(2);
            pollIntervalMs = Integer.parseInt(new String(first));
            maxSize = Integer.parseInt(new String(second));
            store.closeRecordStore();
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ckd");
      enabled = false;
      pollIntervalMs = 500;
      maxSize = 1000;

      // Repeats the static initializer, so the defaults and stored values come back after
      // staticSuperCleaningRoutine has zeroed them.
      try {
         RecordStore store;
         if((store = CalraRel.openRecordStore(ResourceStrings.diamondTexts[13], false, "ckd")) != null) {
            byte[] first = store.getRecord(1);
            byte[] second = store.getRecord(2);
            pollIntervalMs = Integer.parseInt(new String(first));
            maxSize = Integer.parseInt(new String(second));
            store.closeRecordStore();
         }
      } catch (NumberFormatException e) {
      } catch (RecordStoreException e) {
      }
   }

   /**
    * Resets to zero rather than to the defaults of 500 and 1000.
    */
   public static void staticSuperCleaningRoutine() {
      enabled = false;
      pollIntervalMs = 0;
      maxSize = 0;
   }
}
