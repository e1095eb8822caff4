package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class BootTask implements Action3, Runnable {
   private static boolean running;

   static {
      CalraRel.classLoaded("cwz");
      running = false;
   }

   public final void execute2() {
      if(!running) {
         (new Thread(this)).start();
      }

   }

   public final void run() {
      running = true;
      FarmMenuBuilder2.cropsBusy = true;
      int ownerId = Building.ownerId;
      Vector plantings = Building.plantings;
      int requested = 0;
      MiscUtil.processAction(121, plantings.size(), 1);
      MiscUtil.processAction(120, plantings.size(), 1);

      for(int i = 0; i < plantings.size(); ++i) {
         MapObject object = (MapObject)plantings.elementAt(i);
         String text = "";
         if(object.flags[0]) {
            Flags3.busy = true;
            PacketSender3.getInstance().send(ownerId, object.id, 121);
            text = Strings.labels[1][0];
            requested = 1;
         }

         if(object.flags[1]) {
            Flags3.busy = true;
            PacketSender3.getInstance().send(ownerId, object.id, 120);
            if(!text.equals("")) {
               text = text + ", ";
            }

            text = text + Strings.labels[1][2];
            requested = 1;
         }

         if(!text.equals("")) {
            object.bubble = new Bubble(25, text, (byte)0);
            object.bubble.setAnchor(object.x, object.y - 45);
         }
      }

      if(requested != 0) {
         long startTime = System.currentTimeMillis();

         while(Flags3.busy) {
            MiscUtil.sleep(10);
            // Give up when no reply arrives within 20 seconds
            if(System.currentTimeMillis() - startTime >= 20000L) {
               running = false;
               FarmMenuBuilder2.cropsBusy = false;
               Flags3.busy = false;
               Dialogs2.showScreen(Strings.titles[2], Strings.messages[1], new CloseCommand());
               return;
            }
         }

         main.navigator.showMessage(Strings.labels[0][1]);
      } else {
         main.navigator.showMessage(Strings.labels[0][2]);
      }

      running = false;
      FarmMenuBuilder2.cropsBusy = false;
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cwz");
      running = false;
   }

   public static void staticSuperCleaningRoutine() {
      running = false;
   }
}
