/*
 * Builds a list of twelve emoticon entries labelled "a1" through "a12", each with an empty second
 * string and its own command object, and passes them in that order to ContextMenu.showItems.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class SkillListInit implements Action {
   public final void execute() {
      Vector entries = new Vector();
      entries.addElement(new EmoticonItem2("a1", "", new AutoEmotionMenuCommand()));
      entries.addElement(new EmoticonItem2("a2", "", new AutoEmotionSettingCommand()));
      entries.addElement(new EmoticonItem2("a3", "", new AutoEmotionMenu11()));
      entries.addElement(new EmoticonItem2("a4", "", new AutoEmotionToggleMenu()));
      entries.addElement(new EmoticonItem2("a5", "", new AutoEmotionMenuAlt()));
      entries.addElement(new EmoticonItem2("a6", "", new AutoEmotionOnOffMenu()));
      entries.addElement(new EmoticonItem2("a7", "", new AutoEmotionOnOffMenuB()));
      entries.addElement(new EmoticonItem2("a8", "", new AutoEmotionOnOffMenuC()));
      entries.addElement(new EmoticonItem2("a9", "", new AutoEmotionMenuOne()));
      entries.addElement(new EmoticonItem2("a10", "", new AutoEmotionMenuTwo()));
      entries.addElement(new EmoticonItem2("a11", "", new AutoEmotionMenuThree()));
      entries.addElement(new EmoticonItem2("a12", "", new AutoEmotionMenuFour()));
      ContextMenu.showItems(entries);
   }

   static {
      // Reports the class to CalraRel under "ql" on load; staticClinitSuperClone repeats the same
      // call, and staticSuperCleaningRoutine does nothing.
      CalraRel.classLoaded("ql");
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("ql");
   }

   public static void staticSuperCleaningRoutine() {}
}
