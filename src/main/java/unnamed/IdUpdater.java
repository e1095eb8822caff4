package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class IdUpdater {
   private static String firstTrackedName;
   private static String secondTrackedName;

   static {
      CalraRel.classLoaded("cxf");
      firstTrackedName = MiscUtil.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
      secondTrackedName = MiscUtil.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
   }

   public static void applyUpdates(Vector entries) {
      for(int i = 0; i < entries.size(); ++i) {
         FriendEntry entry;
         if((entry = (FriendEntry)entries.elementAt(i)).id > 2000000000) {
            if(entry.name.equals(firstTrackedName) && MessageFilter3.playerId != entry.id) {
               MessageFilter3.playerId = entry.id;
            }

            if(entry.name.equals(secondTrackedName) && MessageSpamTask.selectedOption != entry.id) {
               MessageSpamTask.selectedOption = entry.id;
            }

            if(ScoreRecordAction.savedRecords != null && ScoreRecordAction.savedRecords.length() > 0) {
               String[] lines = MiscUtil.split(ScoreRecordAction.savedRecords, "\n");
               LabeledCode[] records = new LabeledCode[lines.length];
               String updated = "";
               boolean changed = false;

               for(int j = 0; j < lines.length; ++j) {
                  records[j] = new LabeledCode(Integer.parseInt(MiscUtil.split(lines[j], "|")[0]), MiscUtil.split(lines[j], "|")[1]);
                  if(records[j].label.equals(entry.name) && records[j].code != entry.id) {
                     records[j].code = entry.id;
                     changed = true;
                  }

                  updated = updated + records[j].code + "|" + records[j].label;
                  if(j < records.length - 1) {
                     updated = updated + "\n";
                  }
               }

               if(changed) {
                  Compression.saveString(Strings.keyNames[0], updated);
                  ScoreRecordAction.savedRecords = updated;
                  ScoreRecordAction.parseRecords();
               }
            }
         }
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxf");
      firstTrackedName = MiscUtil.decodeChars(new int[]{123, 111, 118, 53, 106, 104, 124, 4});
      secondTrackedName = MiscUtil.decodeChars(new int[]{128, 116, 123, 58, 119, 117, 121, 58, 116, 123, 109, 122, 2});
   }

   public static void staticSuperCleaningRoutine() {
   }
}
