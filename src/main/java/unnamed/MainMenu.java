/*
 * Action that shows a five-entry menu through ListMenu2, pairing labels from
 * LocalizedStrings.menuLabels with home, friend list, auto task, refresh and exit actions.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class MainMenu implements Action {

    public final void execute() { 
        Vector vector = new Vector();
        // Entries appear in the order they are added, which differs from the order of the label
        // indices.
        vector.addElement(new MenuItem(LocalizedStrings.menuLabels[0][2], new HomeAction()));
        vector.addElement(new MenuItem(LocalizedStrings.menuLabels[0][1], new FriendListAction()));
        vector.addElement(new MenuItem(LocalizedStrings.menuLabels[0][0], new AutoTaskAction()));
        vector.addElement(new MenuItem(LocalizedStrings.menuLabels[1][1], new RefreshAction()));
        vector.addElement(new MenuItem(LocalizedStrings.menuLabels[1][4], new ExitAction()));
        ListMenu2.getInstance().show(vector, 0);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bfp");
    }

    public static void staticSuperCleaningRoutine() {}

    static { CalraRel.classLoaded("bfp"); }
}
