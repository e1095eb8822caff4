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
        if (AppState.state == 24) {
            if ((PendingActionThread.running || FirstMenuBuilder.menuBuilt || FarmMenuBuilder2.cropsBusy) && message.equals(KeyStrings.okText())) {
                return true;
            }

            boolean isLogin = message.equals(KeyStrings.loginText());
            boolean isLogout = message.equals(KeyStrings.logoutText());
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

        if (AppState.state == 23 && MessageSpamTask.running) {
            if (message.indexOf(KeyStrings.msgA()) != -1 || message.indexOf(KeyStrings.msgB()) != -1 || message.indexOf(KeyStrings.msgC()) != -1) {
                return true;
            }

            if (message.indexOf(KeyStrings.msgD()) != -1 || message.equals(KeyStrings.msgE()) || message.equals(KeyStrings.msgF()) || message.indexOf(KeyStrings.msgG()) != -1 || message.equals(KeyStrings.msgH())) {
                MessageSpamTask.running = false;
                return false;
            }
        }

        if (HttpPoller.started && (AppState.state == 14 || AppState.state == 15 || AppState.state == 16)) {
            if (message.equals(KeyStrings.startText())) {
                ActionDispatcher.getInstance().dispatch(448, 1);
                awaitingConfirm = true;
                return true;
            }

            if (awaitingConfirm && message.equals(KeyStrings.okText())) {
                awaitingConfirm = false;
                confirmCount++;
                FarmScreen.getInstance().removePlot(MidletContext.player.currentLevel);
                FarmScreen.getInstance().onPointerPressed(0, 0);
                return true;
            }

            if (message.length() > 10 && message.substring(0, 11).equals(KeyStrings.prefixText())) {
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

                    if (!HttpPoller.pendingResults.isEmpty()) {
                        StatsReporter2 reporter;
                        (reporter = new StatsReporter2()).start36();
                    }
                }

                return true;
            }
        }

        return false;
    }

    public static void onStatusChanged(int level, int count) {
        if (level == MidletContext.player.currentLevel && count > 0) {
            ListDisplayController.getInstance().select(0, 0);
            if (!HttpPoller.started) {
                Navigator.showMessage(Strings.menuStrings[2]);
            } else {
                GameController.getInstance().submit(playerId, (byte)0, 1);
            }
        }
    }

    public static boolean updateUnitAfterAction(FarmScreen screen, FarmPlot plot, int stage, short result) {
        if (plot != null && result == -1) {
            if (plot.crop.kind != 2 && plot.crop.kind != 13) {
                Rules.pendingPlots.removeElement(plot);
            } else {
                plot.stage = stage;
                plot.dirty = true;
                plot.refresh(0);
                if (plot.crop.level == MidletContext.player.currentLevel) {
                    screen.onPointerPressed(1, 0);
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
