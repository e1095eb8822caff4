/*
 * Background thread that never ends. Each pass decodes a fixed int array through StringTable2 and
 * shows the result as a timed message, then sleeps 900000 ms (15 minutes) before repeating.
 */
package unnamed;

import calrarel.CalraRel;

public final class PeriodicSenderThread extends Thread{
    static {
        CalraRel.classLoaded("bzv");
    }
    
    public void run() {
        while (true) {
            final int[] array = {129, 101, 171, 154, 85, 152, 157, 303, 152, 85, 162, 7938, 158, 85, 163, 156, 485, 7954, 158, 85, 152, 296, 85, 163, 157, 7972, 163, 156, 85, 165, 157, 303, 169, 85, 156, 158, 279, 174, 85, 164, 163, 161, 158, 163, 154, 85, 171, 170, 158, 85, 171, 7920, 86 };
            // The message is shown with the value 100 and no callback.
            main.Navigator.showTimedMessage(StringTable2.decode(array), 100, null);
            GameUtils.sleep(900000);
        }
    }
    
    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("bzv");
    }
    
    public static void staticSuperCleaningRoutine() {}
}
