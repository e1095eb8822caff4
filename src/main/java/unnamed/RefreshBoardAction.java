/*
 * Action that holds one NetworkManager and passes it to the static NetworkManager.reload on each
 * execute; the target is fixed at construction.
 */
package unnamed;

import calrarel.CalraRel;

final class RefreshBoardAction implements Action {
    private NetworkManager board;

    static {
        CalraRel.classLoaded("bdc");
    }

    RefreshBoardAction(NetworkManager board) {
        this.board = board;
    }

    public final void execute() {
        NetworkManager.reload(this.board);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bdc");
    }

    public static void staticSuperCleaningRoutine() {}
}
