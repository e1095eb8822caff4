package unnamed;

import calrarel.CalraRel;

final class ConfirmAction2 implements Action4 {
    private Board owner;
    private final BuildingState container;

    static {
        CalraRel.classLoaded("cgw");
    }

    ConfirmAction2(final Board owner, final BuildingState container) {
        this.owner = owner;
        this.container = container;
    }

    /**
     * Places only the first board item with id 121. When there is none, it shows Constants.dV and
     * moves the session to state 8 with -1.
     */
    @Override
    public final void execute() {
        boolean b = false;
        for (int i = 0; i < Board.items.size(); ++i) {
            final ItemData4 itemData4;
            if ((itemData4 = (ItemData4) Board.items.elementAt(i)).id == 121) {
                Board.place(this.owner, Board.findSprite(itemData4.id), itemData4.id, this.container);
                b = true;
                break;
            }
        }
        if (!b) {
            main.action9.showMessage(Constants.dV);
            Board.session().changeState(8, -1);
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("cgw");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
