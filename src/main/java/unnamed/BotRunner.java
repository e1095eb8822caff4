package unnamed;

import java.util.Vector;

import calrarel.CalraRel;

public final class BotRunner implements Action, Runnable {
    public static boolean running;
    public static int targetId;
    private static int selectedMode;
    private final int mode;
    private final boolean repeat;

    // Number of actions sent between two pauses.
    public static int sl;
    // Length of each pause in milliseconds.
    public static int qn;

    static {
        CalraRel.classLoaded("bwd");
        running = false;
        targetId = 0;
        selectedMode = -1;
        sl = 100;
        qn = 1500;
    }

    public BotRunner(final boolean repeat, final int mode) {
        this.repeat = repeat;
        this.mode = mode;
    }

    private static String modeLabel() {
        String label;
        switch (selectedMode) {
            case 2:
                label = UiStrings.autoJewelTexts[7];
                break;
            case 3:
                label = UiStrings.autoJewelTexts[8];
                break;
            case 5:
                label = UiStrings.autoJewelTexts[1];
                break;
            case 6:
                label = UiStrings.autoJewelTexts[2];
                break;
            case 7:
                label = UiStrings.autoJewelTexts[3];
                break;
            case 8:
                label = UiStrings.autoJewelTexts[4];
                break;
            default:
                label = UiStrings.autoJewelTexts[10];

                break;
        }
        return label;
    }

    public final void execute() {
        if (!repeat) {
            running = false;
        }
        if (running) {
            MenuBuilder.showActionMenu(UiStrings.autoJewelTexts[11], UiStrings.autoJewelTexts[12] + modeLabel() + UiStrings.autoJewelTexts[13],
                    new BotRunner(false, -1));
            return;
        }
        if (mode == -1) {
            Vector vector;
            (vector = new Vector()).addElement(new MenuItem2(UiStrings.autoJewelTexts[14], new BotRunner(true, 7)));
            vector.addElement(new MenuItem2(UiStrings.autoJewelTexts[15], new BotRunner(true, 8)));
            vector.addElement(new MenuItem2(UiStrings.autoJewelTexts[16], new BotRunner(true, 9)));
            vector.addElement(new MenuItem2(UiStrings.autoJewelTexts[17], new BotRunner(true, 10)));
            vector.addElement(new MenuItem2(UiStrings.autoJewelTexts[20], new BotRunner(true, 4)));
            vector.addElement(new MenuItem2(UiStrings.autoJewelTexts[21], new BotRunner(true, 5)));
            MenuController.getInstance().show(vector, 2);
            return;
        }
        selectedMode = mode;
        new Thread(this).start();
    }

    public final void run() {
        main.game.showMessage(UiStrings.autoJewelTexts[23] + modeLabel() + UiStrings.autoJewelTexts[24]);
        running = true;
        int i = 0;
        while (running) {
            if (Stage.state != 23) {
                running = false;
            }
            ServerLink.getInstance().sendAction(targetId, 0, mode);
            if (++i >= sl) {
                i = 0;
                System.gc();
                ThreadUtil.sleepMillis(qn);
            }
        }
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bwd");
        running = false;
        targetId = 0;
        selectedMode = -1;
        sl = 100;
        qn = 1500;
    }

    public static void staticSuperCleaningRoutine() {
        running = false;
        targetId = 0;
        selectedMode = 0;
        sl = 0;
        qn = 0;
    }
}
