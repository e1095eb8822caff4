package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * One entry of a server options menu (GameController3.showOptions): closes the menu and sends
 * the entry's index with the menu's id and recipe.
 */
final class OptionActionE implements Command3 {
    private final int index;
    private final int id;
    private final byte recipe;

    OptionActionE(int index, int id, byte recipe) {
        this.index = index;
        this.id = id;
        this.recipe = recipe;
    }

    public final void execute2() {
        main.Navigator.closeMenu();
        NetMessageRouter.getInstance().sendChoice(this.id, this.recipe, this.index);
    }
}
