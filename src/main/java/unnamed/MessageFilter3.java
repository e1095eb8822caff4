/*
 * Decides for each incoming message whether to swallow it (true) or pass it on (false), based on
 * GameState4.state and the flags of other tasks. Along the way it clears the login and logout
 * pending flags and stops MessageSpamTask when one of its end messages arrives. In states 14 to 16
 * with the poller started, it sends an item use, counts the confirmation and may start
 * StatsReporter2. The public counters and playerId are shared with other classes, and both static
 * routines reset all of them to 0.
 */
package unnamed;

import java.util.Enumeration;

import main.MidletContext;
import main.Navigator;
import calrarel.CalraRel;

public final class MessageFilter3 {
    public static int playerId;
    public static int prefixMatchCount;
    public static int confirmCount;
    public static int retryCount;

    /**
     * Set after the item use is sent, so the next getText12 message is treated as its confirmation
     * and counted once.
     */
    private static boolean awaitingConfirm;

    static {
        CalraRel.classLoaded("dct");
        playerId = 0;
        prefixMatchCount = 0;
        confirmCount = 0;
        retryCount = 0;
        awaitingConfirm = false;
    }

    public static boolean filterMessage(String message) {
        if (GameState4.state == 24) {
            // In state 24 the getText12 message is swallowed only while one of these three tasks
            // is open.
            if ((BackgroundWorker.running || FarmMenuBuilder.opened || MainMenuBuilder2.opened) && message.equals(StringTable3.getText12())) {
                return true;
            }

            boolean isLogin = message.equals(StringTable3.getText16());
            boolean isLogout = message.equals(StringTable3.getText15());
            if (isLogin || isLogout) {
                if (isLogin) {
                    Flags3.loginPending = false;
                }

                if (isLogout) {
                    Flags3.logoutPending = false;
                }

                return true;
            }
        }

        if (GameState4.state == 23 && MessageSpamTask.running) {
            if (message.indexOf(StringTable3.getText17()) != -1 || message.indexOf(StringTable3.getText18()) != -1 || message.indexOf(StringTable3.getText19()) != -1) {
                return true;
            }

            // End markers stop the spam task but return false, so the caller still handles the
            // message.
            if (message.indexOf(StringTable3.getText20()) != -1 || message.equals(StringTable3.getText21()) || message.equals(StringTable3.getText22()) || message.indexOf(StringTable3.getText23()) != -1 || message.equals(StringTable3.getText26())) {
                MessageSpamTask.running = false;
                return false;
            }
        }

        if (HttpPoller.started && (GameState4.state == 14 || GameState4.state == 15 || GameState4.state == 16)) {
            if (message.equals(StringTable3.getText13())) {
                CommandQueue.getInstance().useItem(448, 1);
                awaitingConfirm = true;
                return true;
            }

            if (awaitingConfirm && message.equals(StringTable3.getText12())) {
                awaitingConfirm = false;
                confirmCount++;
                SowingScene.getInstance().removeCrop(MidletContext.player.lineCount);
                SowingScene.getInstance().enterScene(0, 0);
                return true;
            }

            // The length check keeps substring(0, 11) in range: a message of 11 characters is the
            // shortest one compared.
            if (message.length() > 10 && message.substring(0, 11).equals(StringTable3.getText14())) {
                ++prefixMatchCount;
                if (HttpPoller.connected && !HttpPoller.pendingResults.isEmpty()) {
                    Enumeration keys = HttpPoller.pendingResults.keys();

                    // drop pending entries that already have a result
                    while(keys.hasMoreElements()) {
                        Integer key;
                        if (HttpPoller.results.containsKey(key = (Integer)keys.nextElement())) {
                            HttpPoller.pendingResults.remove(key);
                        }
                    }

                    // A reporter starts only when entries without a result remain after the
                    // cleanup.
                    if (!HttpPoller.pendingResults.isEmpty()) {
                        StatsReporter2 reporter;
                        (reporter = new StatsReporter2()).start();
                    }
                }

                return true;
            }
        }

        return false;
    }

    /**
     * Acts only when level matches the player's lineCount and count is positive; otherwise it does
     * nothing.
     */
    public static void onStatusChanged(int level, int count) {
        if (level == MidletContext.player.lineCount && count > 0) {
            NetMessageRouter.getInstance().select(0, 0);
            if (!HttpPoller.started) {
                Navigator.showMessage(Texts.menuStrings[2]);
            } else {
                PacketSender3.getInstance().send(playerId, 0, 1);
            }
        }
    }

    /**
     * Returns true only for a non-null plot with result -1. Crops of kind 2 or 13 stay: they take
     * the given stage, are marked finished and then get setStage(0). Any other kind is removed
     * from the farm plots.
     */
    public static boolean updateUnitAfterAction(SowingScene screen, CropPlot plot, int stage, short result) {
        if (plot != null && result == -1) {
            if (plot.crop.kind != 2 && plot.crop.kind != 13) {
                GameEngine.farmPlots.removeElement(plot);
            } else {
                plot.stage = stage;
                plot.finished = true;
                plot.setStage(0);
                if (plot.crop.level == MidletContext.player.lineCount) {
                    screen.enterScene(1, 0);
                }
            }

            return true;
        } else {
            return false;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("dct");
        playerId = 0;
        prefixMatchCount = 0;
        confirmCount = 0;
        retryCount = 0;
        awaitingConfirm = false;
    }

    public static void staticSuperCleaningRoutine() {
        playerId = 0;
        prefixMatchCount = 0;
        confirmCount = 0;
        retryCount = 0;
        awaitingConfirm = false;
    }
}
