/*
 * Decodes battle packets by packet.type and writes the results into the BattleScreen singleton:
 * participant rosters and paths, events, scores, option dialogs, messages and an end summary.
 * Fields are read in a fixed order and width, so each case must match the sender's layout byte for
 * byte. An exception while reading is printed and ends handling, so a short packet can leave
 * earlier writes in place.
 */
package unnamed;

import calrarel.CalraRel;

public final class RaceTrackHandler implements ActionHandler {
   public static RaceTrackHandler instance;

   static {
      CalraRel.classLoaded("cxz");
   }

   public final void onResult(Packet packet) {
      try {
         switch(packet.type) {
         case 1:
            int i;
            Participant[] participants;
            // Type 1 opens with a byte: 0 means a fresh roster of six with id, slot, level and
            // rating. Otherwise a boolean picks either a path update for the shown roster or a new
            // roster with paths.
            if(packet.reader().readByte() == 0) {
               participants = new Participant[6];

               for(i = 0; i < 6; ++i) {
                  participants[i] = new Participant();
                  participants[i].score = 0;
                  participants[i].id = packet.reader().readByte();
                  participants[i].slot = packet.reader().readByte();
                  participants[i].level = packet.reader().readShort();
                  participants[i].rating = packet.reader().readShort();
               }

               short round = packet.reader().readShort();
               BattleScreen.getInstance().setup(participants, round, false, true);
            } else if(packet.reader().readBoolean()) {
               // update of the paths of the participants already shown
               for(i = 0; i < 6; ++i) {
                  // Each path length is one signed byte followed by that many x, y short pairs.
                  // BattleScreen.participants must already hold six entries.
                  short count = packet.reader().readByte();
                  BattleScreen.getInstance().participants[i].pathX = new short[count];
                  BattleScreen.getInstance().participants[i].pathY = new short[count];

                  for(int j = 0; j < count; ++j) {
                     BattleScreen.getInstance().participants[i].pathX[j] = packet.reader().readShort();
                     BattleScreen.getInstance().participants[i].pathY[j] = packet.reader().readShort();
                     BattleScreen.getInstance();
                  }
               }

               short round = packet.reader().readShort();
               // The time limit is stored together with the local time it arrived.
               BattleScreen.getInstance().timeLimit = packet.reader().readShort();
               BattleScreen.getInstance().timeSyncedAt = System.currentTimeMillis();
               // No roster is passed, since the paths were written into the existing one.
               BattleScreen.getInstance().setup((Participant[])null, round, true, false);
            } else {
               participants = new Participant[6];

               for(i = 0; i < 6; ++i) {
                  participants[i] = new Participant();
                  participants[i].score = 0;
                  participants[i].id = packet.reader().readByte();
                  participants[i].level = packet.reader().readShort();
                  byte count = packet.reader().readByte();
                  participants[i].pathX = new short[count];
                  participants[i].pathY = new short[count];

                  for(int j = 0; j < count; ++j) {
                     participants[i].pathX[j] = packet.reader().readShort();
                     participants[i].pathY[j] = packet.reader().readShort();
                  }
               }

               short round = packet.reader().readShort();
               BattleScreen.getInstance().timeLimit = packet.reader().readShort();
               BattleScreen.getInstance().timeSyncedAt = System.currentTimeMillis();
               BattleScreen.getInstance().setup(participants, round, false, false);
            }
            break;
         case 2:
            // Type 2 passes one event's fields straight to addEvent().
            short eventId = packet.reader().readShort();
            String label = packet.reader().readUTF();
            short amount = packet.reader().readShort();
            byte kind = packet.reader().readByte();
            byte source = packet.reader().readByte();
            byte target = packet.reader().readByte();
            BattleScreen.getInstance().addEvent(eventId, label, amount, kind, source, target);
            break;
         // Types 3, 4, 6 and 7 are ignored, as are unknown types.
         case 3:
         case 4:
         case 6:
         case 7:
         default:
            return;
         case 5:
            // Type 5 sets the score of the participant with the matching id and selects that
            // participant. With no match, only the refresh happens.
            byte participantId = packet.reader().readByte();
            int score = packet.reader().readInt();

            for(int index = 0; index < BattleScreen.getInstance().participants.length; ++index) {
               if(participantId == BattleScreen.getInstance().participants[index].id) {
                  BattleScreen.getInstance().participants[index].score = score;
                  BattleScreen.getInstance().selectedIndex = (byte)index;
                  break;
               }
            }

            main.Navigator.refresh();
            return;
         case 8:
            byte count;
            // Type 8 reads count pairs of id and label. An empty list refreshes the screen instead
            // of opening a dialog.
            short[] ids = new short[count = packet.reader().readByte()];
            String[] labels = new String[count];

            for(i = 0; i < count; ++i) {
               ids[i] = packet.reader().readShort();
               labels[i] = packet.reader().readUTF();
            }

            if(count > 0) {
               main.Navigator.dialog = new OptionListDialog(ids, labels);
               return;
            }

            main.Navigator.refresh();
            return;
         case 9:
            String message = packet.reader().readUTF();
            BattleScreen.getInstance().showMessage(message);
            break;
         case 10:
            // Type 10 builds a fresh summary. The byte after the title is read and discarded so
            // the four ints that follow are read from the right place.
            BattleScreen.getInstance().summary = new BattleSummary();
            BattleScreen.getInstance().summary.kind = packet.reader().readByte();
            BattleScreen.getInstance().summary.title = packet.reader().readUTF();
            BattleScreen.getInstance();
            packet.reader().readByte();
            BattleScreen.getInstance().summary.firstAmount = packet.reader().readInt();
            BattleScreen.getInstance().summary.secondAmount = packet.reader().readInt();
            BattleScreen.getInstance().summary.thirdAmount = packet.reader().readInt();
            BattleScreen.getInstance().summary.fourthAmount = packet.reader().readInt();
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cxz");
   }

   public static void staticSuperCleaningRoutine() {
      instance = null;
   }
}
