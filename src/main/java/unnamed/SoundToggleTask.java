package unnamed;

import java.util.Vector;

import main.Gui;

import calrarel.CalraRel;

final class SoundToggleTask implements Action2 {
    static {
        CalraRel.classLoaded("bsy");
    }

    public SoundToggleTask() {
    }

    /**
     * Offers only the action that flips the current state: start when auto refresh is not running,
     * stop when it is. The back item follows it.
     */
    public final void execute() {
        Vector vector = new Vector();
        if (!AutoRefreshTask.running)
            vector.addElement(new MenuItem2(BotStrings.dialogButtonLabels[5], new AutoRefreshTask(
                    true)));
        else
            vector.addElement(new MenuItem2(BotStrings.dialogButtonLabels[6], new AutoRefreshTask(
                    false)));
        vector.addElement(Gui.backItem);
        Gui.showMenu(BotStrings.autoChatTexts[1][0], vector);
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bsy");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
