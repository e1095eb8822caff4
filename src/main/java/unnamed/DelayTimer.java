/*
 * Counts chat messages from one sender, comparing them with cached texts from StringTable, and
 * runs a timer that calls the chat bot's timeout handler. handleMessage updates the shared static
 * counters and flags and may start a TriggeredAction. checkElapsed is meant to be polled and
 * restarts its clock after each timeout. staticClinitSuperClone and staticSuperCleaningRoutine
 * reset all the state, the latter leaving triggered null.
 */
package unnamed;

import calrarel.CalraRel;

/**
 * 统计特定发送者的消息，并按设定的时间间隔触发超时处理。
 */
final class DelayTimer {
    public static int primaryCount;
    public static int secondaryCount;
    public static boolean textMatched;
    public static long startTime;
    public static boolean[] triggered;

    static {
        CalraRel.classLoaded("bgg");
        primaryCount = 0;
        secondaryCount = 0;
        textMatched = false;
        startTime = 0L;
        triggered = new boolean[2];
    }

    /**
     * 消息回调
     */
    public static void handleMessage(String sender, String content) {
        // Nothing happens unless one of the two flags is on; the event count below needs only
        // RemoteByteFetcher.running, and the rest needs SettingsAction.active.
        if (!SettingsAction.active && !RemoteByteFetcher.running) {
            return;
        }

        if (!sender.equals(StringTable.getCachedText25())) {
            return;
        }

        // 统计
        if (RemoteByteFetcher.running
                && (Board2.state == 14 || Board2.state == 15 || Board2.state == 16)
                && content.equals(StringTable.getCachedText27())) {
            ChatMessageHandler.eventCount++;
        }

        if (!SettingsAction.active) {
            return;
        }

        // The branches are checked in order and are exclusive, so content containing text 26 only
        // sets textMatched, even if it also equals another text.
        if (content.indexOf(StringTable.getCachedText26()) != -1) {
            textMatched = true;
        } else if (content.equals(StringTable.getCachedText27())) {
            primaryCount++;
            // Index 1 gates the action built with 1 on the primary text, and index 0 gates the
            // action built with 2 on the secondary text.
            if (triggered[1]) {
                new TriggeredAction(1).start9();
            }
        } else if (content.equals(StringTable.getCachedText28())) {
            secondaryCount++;
            if (triggered[0]) {
                new TriggeredAction(2).start9();
            }
        }
    }

    /**
     * 计时检测，超时后调用 ChatBot 的超时处理并重新计时
     */
    public static void checkElapsed() {
        // 当前时间   与 上次记录的时间 相差过多       则按这个倒计时的时间刻度执行动作
        if (startTime == 0L) {
            // A zero start means no interval is running, so the first call only arms the clock.
            startTime = System.currentTimeMillis();
        }
        // With retryLimit at 5000, a call 5000 ms after arming fires onTimeout; setting zero makes
        // the next call begin a new interval.
        if (System.currentTimeMillis() - startTime >= SettingsAction.retryLimit) {
            ChatBot.instance.onTimeout();
            startTime = 0L;
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bgg");
        primaryCount = 0;
        secondaryCount = 0;
        textMatched = false;
        startTime = 0L;
        triggered = new boolean[2];
    }

    public static void staticSuperCleaningRoutine() {
        primaryCount = 0;
        secondaryCount = 0;
        textMatched = false;
        startTime = 0L;
        // With triggered null, handleMessage must not reach the text-27 or text-28 branch until
        // staticClinitSuperClone recreates the array.
        triggered = null;
    }
}
