package unnamed;

/**
 * Written for this build from its callers: no build of the tree holds this class.
 * "Vào lại bàn" (back to the table): checkNoti starts it when a table notice says the player was
 * put out of the table ("5 lần": too many turns missed, "60s": not ready in time). While the auto
 * diamonds (autokc) play, it sits down again as autokc's settings say, the way autokc itself goes
 * back to the card game: mode 0 asks for the room list (the automatic pick), mode 1 joins room
 * sophong, table soban with the password matkhau.
 */
public class vaolaiban implements Runnable {
    public void run() {
        if (!autokc.isauto) {
            return;
        }
        try {
            Thread.sleep(2200L);
        } catch (InterruptedException e) {
        }
        switch (autokc.mode) {
            case 0:
                GameController4.getInstance().requestRooms();
                break;
            case 1:
                GameController4.getInstance().joinTable((byte) autokc.sophong, (byte) autokc.soban, autokc.matkhau);
                break;
            default:
                break;
        }
    }
}
