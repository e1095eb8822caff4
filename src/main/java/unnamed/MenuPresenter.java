package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The gem table menu's hook for the automation (GemBoard's menu): it adds the entry that opens
 * the Auto KC menu (autokc) and the Auto Diamond menu (MenuBuilder4), which no other menu offers.
 */
public class MenuPresenter {
    private static MenuPresenter instance;

    public static MenuPresenter getInstance() {
        if (instance == null) {
            instance = new MenuPresenter();
        }
        return instance;
    }

    public void menu(Vector items) {
        items.addElement(new MenuItem3(Strings3.autoKcLabel, autokc.aa()));
        // The Auto Diamond menu (MenuBuilder4: counters, settings, item requests), whose caller
        // no build holds.
        items.addElement(new MenuItem3(Texts.diamondTexts[0], new MenuBuilder4()));
    }
}
