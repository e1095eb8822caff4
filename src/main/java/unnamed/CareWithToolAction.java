/*
 * Menu command that looks for the farm tool with id 120 in LandMapScreen.farmTools and queues its
 * use on the target monster. If no such tool is present, it shows the no-tool message and sends a
 * pointer press with code 8 to the land map screen.
 */
package unnamed;

import calrarel.CalraRel;

   final class CareWithToolAction implements Command3 {

      private LandMapScreen screen;
      private final Monster2 target;

      static {
         CalraRel.classLoaded("cvi");
      }


      CareWithToolAction(LandMapScreen screen, Monster2 target) {
         this.screen = screen;
         this.target = target;
      }

      public final void execute2() {
         SpriteFrame7 frame = null;
         boolean found = false;

         // Scans in list order and stops at the first tool whose id is 120. The frame is looked up
         // for every tool visited, but only the match's frame is used.
         for(int index = 0; index < LandMapScreen.farmTools.size(); ++index) {
            EntryRecord tool;
            frame = LandMapScreen.findToolById((tool = (EntryRecord)LandMapScreen.farmTools.elementAt(index)).id);
            if(tool.id == 120) {
               LandMapScreen.queueToolUseOf(this.screen, frame, tool.id, this.target);
               found = true;
               break;
            }
         }

         if(!found) {
            main.Navigator.showMessage(Strings3.noToolMessage);
            LandMapScreen.getInstance().onPointerPressed(8, -1);
         }

      }

      public static void staticClinitSuperClone() {
         CalraRel.classLoaded("cvi");
      }

      public static void staticSuperCleaningRoutine() {}
}
