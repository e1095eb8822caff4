/*
 * Builds a fresh eight-entry list in display order on every execute and shows it with ListMenu2
 * starting at index 0. The action codes do not follow list position: SettingsAction gets 3 and 4,
 * and ModeSelectAction gets 2 and then 1.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class ShowMainMenuCommand implements Action {
   static {
      CalraRel.classLoaded("qo");
   }

   public final void execute() {
      Vector entries = new Vector();
      entries.addElement(new MenuItem(LocalizedStrings.settingsLabels[2], new SettingsAction(3)));
      entries.addElement(new MenuItem(MessageIds.moreSettingsLabel, new SettingsAction(4)));
      entries.addElement(new MenuItem(LocalizedStrings.settingsLabels[16], new AutoDiamondForm()));
      // Label 14 pairs with mode 2 and label 15 with mode 1.
      entries.addElement(new MenuItem(LocalizedStrings.settingsLabels[14], new ModeSelectAction(2)));
      entries.addElement(new MenuItem(LocalizedStrings.settingsLabels[15], new ModeSelectAction(1)));
      entries.addElement(new MenuItem(LocalizedStrings.menuLabels[0][1], new MainMenuAction()));
      entries.addElement(new MenuItem(LocalizedStrings.accountLabels[2], new AccountManagerScreen2()));
      entries.addElement(new MenuItem(LocalizedStrings.logoutLabel, new LogoutAction2()));
      ListMenu2.getInstance().show(entries, 0);
   }

   public static void staticClinitSuperClone() {
      CalraRel.classLoaded("qo");
   }

   public static void staticSuperCleaningRoutine() {}
}
