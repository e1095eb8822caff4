package unnamed;

import java.util.Vector;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * The animals menu's sell entry (MainMenuBuilder2): a menu of the kinds of animal sold when grown
 * (types 50, 52, 54 and 56), and all of them; each entry sells the grown, healthy animals of its
 * kind (ReplyWaitTask).
 */
final class SellAction implements Command3 {
    private static final int[] KINDS = {50, 52, 54, 56};

    public final void execute2() {
        Vector items = new Vector();
        items.addElement(new MenuItem3(Texts.sellAnimalActions[1][3], new ReplyWaitTask(-1)));
        for (int i = 0; i < KINDS.length; i++) {
            BuildingType type = Catalog2.getBuildingType(KINDS[i]);
            if (type != null) {
                items.addElement(new MenuItem3(type.name, new ReplyWaitTask(KINDS[i])));
            }
        }
        LandMapScreen.showMenu(items);
    }
}
