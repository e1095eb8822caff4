package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

/**
 * Builds a two-entry menu and shows it through MenuManager3 with argument 2. If Restarter.enabled
 * is false, the first entry carries id 21; otherwise it runs a new Restarter(false). The second
 * entry opens a SettingsForm. A fresh list is built on every run.
 */
final class MainMenu2 implements Action4
{
    static
    {
        CalraRel.classLoaded("cor");
    }

    public final void run()
    {
        Vector items = new Vector();
        if (!Restarter.enabled)
        {
            items.addElement(new MenuItem3(ResourceStrings.dialogButtons[5], 21));
        }
        else
        {
            items.addElement(new MenuItem3(ResourceStrings.dialogButtons[6], new Restarter(false)));
        }

        items.addElement(new MenuItem3(ResourceStrings.diamondTexts[16], new SettingsForm()));
        MenuManager3.getInstance().show(items, 2);
    }

    // Re-runs the static initialisation when CalraRel reloads the class
    public static void staticClinitSuperClone()
    {
        CalraRel.classLoaded("cor");
    }

    // Clears static state for CalraRel
    public static void staticSuperCleaningRoutine() {}
}
