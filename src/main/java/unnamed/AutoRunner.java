/*
 * Replays a saved list of timed values on a background thread. execute reads record 1 of a record
 * store as comma-separated "value:seconds" entries and record 2 as the poll delay. It then starts
 * run, which cycles through the entries and loads and unloads each value on the screen once its
 * wait has passed. The static running flag is shared: it keeps the loop alive, and a disabled
 * instance only clears it.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

import calrarel.CalraRel;

final class AutoRunner implements Action2, Runnable {
   private int sleepMillis;
   /**
    * Time the last entry fired; starting at zero makes the first entry fire on the first pass.
    */
   private long lastTick = 0L;
   private TimedValue[] entries;
   private int index = 0;
   public static boolean running;
   private boolean enabled;

   public AutoRunner(boolean enabled) {
      this.enabled = enabled;
   }

   private void stop() {
      this.enabled = false;
      running = false;
      GameCanvas.modeActive = false;
   }

   public final void execute() {
      AutoRunner runner;
      // A disabled instance acts as the stop command: clearing running ends the loop in run after
      // its current sleep.
      if(!(runner = this).enabled) {
         running = false;
         main.ui.showStatus(Resources.autoClickTexts[19]);
      } else if(!running) {
         try {
            RecordStore store;
            // A missing store, or one with fewer than 3 records, counts as unusable; an existing
            // store is deleted before it is closed.
            if((store = CalraRel.openRecordStore(Resources.autoClickTexts[16], false, "cnd")) == null || store.getNumRecords() < 3) {
               runner.stop();
               if(store != null) {
                  CalraRel.deleteRecordStore(Resources.autoClickTexts[16], "cnd");
                  store.closeRecordStore();
               }

               main.ui.showMessage(Resources.autoClickTexts[21]);
               return;
            }

            String entryList = new String(store.getRecord(1));
            String delayText = new String(store.getRecord(2));
            String[] parts = MiscUtils.splitString(entryList, ",");
            runner.entries = new TimedValue[parts.length];

            // each entry is "value:seconds"
            for(int i = 0; i < runner.entries.length; ++i) {
               if(parts[i].indexOf(":") == -1) {
                  runner.stop();
                  main.ui.showMessage(Resources.autoClickTexts[20]);
                  store.closeRecordStore();
                  return;
               }

               String[] fields = MiscUtils.splitString(parts[i], ":");
               // Seconds become milliseconds, so "5:2" yields value 5 with a 2000 ms wait; a
               // non-numeric field lands in the NumberFormatException branch.
               runner.entries[i] = new TimedValue(Integer.parseInt(fields[0]), Long.parseLong(fields[1]) * 1000L);
            }

            // Math.abs turns a negative stored delay into a usable sleep time.
            runner.sleepMillis = Math.abs(Integer.parseInt(delayText));
            store.closeRecordStore();
         } catch (NumberFormatException e) {
            runner.stop();
            main.ui.showMessage(Resources.autoClickTexts[21]);
            return;
         } catch (RecordStoreException e) {
            runner.stop();
            main.ui.showMessage(Resources.autoClickTexts[22]);
            return;
         }

         (new Thread(runner)).start();
      }
   }

   public final void run() {
      running = true;
      main.ui.showStatus(Resources.autoClickTexts[23]);

      while(running) {
         // Each timestamp is a wait measured from the previous fire, not an absolute time; the
         // modulo wraps index, so 3 entries fire in the order 0, 1, 2, 0.
         if(System.currentTimeMillis() - this.lastTick >= this.entries[this.index].timestamp) {
            main.ui.screen.load(this.entries[this.index].value);
            main.ui.screen.unload(this.entries[this.index].value);
            this.lastTick = System.currentTimeMillis();
            ++this.index;
            this.index %= this.entries.length;
         }

         MiscUtils.sleep(this.sleepMillis);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cnd");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }

   static {
      CalraRel.classLoaded("cnd");
      running = false;
   }
}
