/*
 * Fills the current HUD screen with a three-tab menu. The catalog tab holds Catalog2 sections and,
 * outside game mode 24, building types. The send tab holds visible sprite frames that have a size.
 * The build tab holds the land map's build items. The old tabs are reset before the new ones are
 * set, and the unlock tutorial is started afterwards when tutorial mode is on and not skipped.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class FarmBuildMenuAction implements Command3 {

   static {
      CalraRel.classLoaded("cvh");
   }

   public final void execute2() {
      int index;
      Vector catalogItems = new Vector();

      for(index = 0; index < Catalog2.sections.length; ++index) {
         // The loop index is used both as the item's position and, together with the section key,
         // as the argument of OpenDetailTask.
         catalogItems.addElement(new InfoMenuItem2(Strings3.itemLabel, new OpenDetailTask(Catalog2.sections[index].key, index), index));
      }

      if(GameState4.gameMode != 24) {
         for(index = 0; index < Catalog2.buildingTypes.size(); ++index) {
            BuildingType buildingType = (BuildingType)Catalog2.buildingTypes.elementAt(index);
            catalogItems.addElement(new InfoItem(Strings3.itemLabel, new OpenBulkAction(buildingType), buildingType, index));
         }
      }

      Vector sendItems = new Vector();

      for(index = 0; index < Catalog2.spriteFrames.size(); ++index) {
         SpriteFrame7 frame;
         // A frame qualifies when it is visible and at least one of its height or width is above
         // zero.
         if((frame = (SpriteFrame7)Catalog2.spriteFrames.elementAt(index)).visible && (frame.height > 0 || frame.width > 0)) {
            sendItems.addElement(new ToolbarButton(Strings3.itemLabel, new OpenSendAction(frame), frame, index));
         }
      }

      Hud3.currentScreen().resetTabs();
      // Titles and item lists are matched by position, so the three vectors must stay in the same
      // order as the three tab titles.
      Hud3.currentScreen().setTabs(new String[]{Strings3.catalogTabTitle, Strings3.sendTabTitle, Strings3.buildTabTitle}, new Vector[]{catalogItems, sendItems, LandMapScreen.getInstance().buildItemMenu()}, null);
      if(main.Navigator.tutorialActive && !TutorialScreen.skipAll) {
         (main.Navigator.tutorial = new TutorialScreen()).showUnlock(Hud3.panel);
      }

   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("cvh");
   }

   public static void staticSuperCleaningRoutine() {}
}
