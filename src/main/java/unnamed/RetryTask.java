/*
 * Sells eligible entities of types 50, 52, 54 or 56 on a background thread, with the static
 * running flag preventing a new run while one is active. run marks each matching entity with a
 * bubble saying it is too young, that its condition is below 95, or that it was accepted, and
 * sends one sell request for each accepted entity. It then polls a shared reply flag every 10 ms
 * for up to 20 seconds, offering a retry menu with a fresh task on timeout, and rebuilds a menu
 * when the reply arrives and the player id is positive.
 */
package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

final class RetryTask implements Action2, Runnable {
    private final int filterType;
    private static boolean running;

    static {
        CalraRel.classLoaded("bty");
        running = false;
    }

    public RetryTask(final int filterType) {
        this.filterType = filterType;
    }

    public final void execute() {
        // Returns without starting a thread while an earlier run has not yet cleared the running
        // flag.
        if (RetryTask.running) {
            return;
        }
        new Thread(this).start();
    }

    public final void run() {
        RetryTask.running = true;
        final int playerId = GameScreen.playerId;
        final Vector vector = new Vector<>();
        for (int i = 0; i < GameScreen.entities.size(); ++i) {
            final PlayerState playerState = (PlayerState) GameScreen.entities.elementAt(i);
            // A filterType of -1 accepts all four types; any other value accepts only that exact
            // type.
            if ((playerState.type == 50 || playerState.type == 52 || playerState.type == 54 || playerState.type == 56) && (this.filterType == playerState.type || this.filterType == -1)) {
                // The age limit is the definition's minTime times 60; e.g. minTime 5 means age
                // must be above 300 before condition is checked.
                if (playerState.age <= Assets.getDefinition(playerState.type).minTime * 60) {
                    playerState.bubble = new MessageBubble(25, BotStrings.sellMessages[3], (byte) 0);
                    playerState.bubble.setPosition(playerState.x, playerState.y - 45);
                }
                else if (playerState.condition < 95) {
                    playerState.bubble = new MessageBubble(25, BotStrings.sellMessages[4], (byte) 0);
                    playerState.bubble.setPosition(playerState.x, playerState.y - 45);
                }
                else {
                    vector.addElement(playerState);
                    playerState.bubble = new MessageBubble(25, BotStrings.sellMessages[5], (byte) 0);
                    playerState.bubble.setPosition(playerState.x, playerState.y - 45);
                }
            }
        }
        if (!vector.isEmpty()) {
            for (int j = 0; j < vector.size(); ++j) {
                final PlayerState playerState2 = (PlayerState) vector.elementAt(j);
                // The flag is set before each request, and the wait below lasts until it becomes
                // false again.
                Flags.waitingForReply = true;
                GameController.getInstance().sendSellRequest(playerId, (byte) playerState2.slot);
            }
            if (Flags.waitingForReply) {
                final long startTime = System.currentTimeMillis();
                while (Flags.waitingForReply) {
                    Util.sleepMillis(10);
                    // Give up after 20 seconds and offer a retry
                    if (System.currentTimeMillis() - startTime >= 20000L) {
                        // running is reset here because returning skips the reset at the end of
                        // run; the retry menu carries a new task with the same filter.
                        RetryTask.running = false;
                        Flags.waitingForReply = false;
                        MenuBuilder.showActionMenu(BotStrings.dialogButtonLabels[2], BotStrings.copyErrorMessages[1], new RetryTask(this.filterType));
                        return;
                    }
                }
                if (playerId > 0) {
                    new MenuBuilder2().buildMenu();
                }
            }
        }
        else {
            // With no accepted entities, a notice is shown and no requests are sent.
            main.ui.showNotice(BotStrings.sellMessages[6]);
        }
        RetryTask.running = false;
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bty");
        running = false;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
    }
}
