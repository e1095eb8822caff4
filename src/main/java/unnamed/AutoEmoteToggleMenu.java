/*
 * Shows the menu for SlowAutoEmoteWorker. It offers a single worker entry, which starts the loop
 * when it is stopped or stops it when it is running, followed by the shared back item.
 */
package unnamed;

import java.util.Vector;

import main.Messages;

import calrarel.CalraRel;

final class AutoEmoteToggleMenu implements Action9 {

    public final void execute() {
        Vector menu = new Vector();
        if (!SlowAutoEmoteWorker.running) {
            menu.addElement(new MenuItem5("B\u1eadt", new SlowAutoEmoteWorker(true)));
        } else {
            menu.addElement(new MenuItem5("T\u1eaft", new SlowAutoEmoteWorker(false)));
        }
        menu.addElement(Messages.backItem);
        Messages.showMenu("Auto C\u1ea3m X\u00fac", menu);
    }

    static {
        CalraRel.classLoaded("py");
    }

    public static void staticSuperCleaningRoutine() {
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("py");
    }
}
